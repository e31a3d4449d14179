// Stand-in for the Open Measurement SDK's view-state JSON helper (the SDK is not available).
package state;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the state object of one view: its position and size. */
public final class ViewStateJson {
    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject state = new JSONObject();
        try {
            state.put("x", x);
            state.put("y", y);
            state.put("width", width);
            state.put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return state;
    }
}
