// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the ad response's settings.
package app.ads;

import org.json.JSONObject;

public class AdResponseConfig {
    public boolean measurementEnabled;
    public JSONObject metadata = new JSONObject();
}
