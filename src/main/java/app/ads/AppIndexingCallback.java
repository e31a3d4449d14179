/*
 * Merges a fixed JSONObject into the content_info object of each result passed to apply, copying
 * every key and its value across.
 */
package app.ads;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import common.Preconditions;

public final class AppIndexingCallback implements ResultConsumer {
    public final JSONObject json;

    public AppIndexingCallback(final JSONObject json) {
        this.json = json;
    }

    @Override
    public final void apply(final Object result) {
        final JSONObject jsonObject = (JSONObject) result;
        try {
            final JSONObject contentInfo = JsonUtil.getObject(jsonObject, "content_info");
            final Iterator<String> keys = this.json.keys();
            while (keys.hasNext()) {
                final String s = keys.next();
                // A key that already exists in content_info is replaced. If a JSONException stops
                // the loop, the keys copied before it stay merged and only a warning is logged.
                contentInfo.put(s, this.json.get(s));
            }
        } catch (JSONException ex) {
            Preconditions.logWarning("Failed putting app indexing json.");
        }
    }
}
