package app.ads;

import org.json.JSONObject;

/**
 * Listener for messages arriving either as a plain string or as a name with a JSON payload.
 */
public interface JsonMessageListener {
    void onMessage(String message);

    void onJsonMessage(String name,JSONObject message);
}
