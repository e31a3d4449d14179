// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): JSON helpers.
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {
    /** The object under the key, created and stored there when missing. */
    public static JSONObject getObject(JSONObject json, String key) throws JSONException {
        JSONObject object = json.optJSONObject(key);
        if (object == null) {
            object = new JSONObject();
            json.put(key, object);
        }
        return object;
    }
}
