// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): handles a message from the ad's JavaScript.
package app.ads;

import java.util.Map;

public interface JsMessageHandler {
    void onMessage(Object source, Map params);
}
