// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package adsinternal;

import android.content.Context;

import adrequest.AdRequestListener;
import adrequest.AdRequestResult;

/** SDK start: it only reports completion to the listener. */
public class MobileAdsInitializer {
    private static final MobileAdsInitializer INSTANCE = new MobileAdsInitializer();

    public static MobileAdsInitializer getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appId, Object settings, AdRequestListener listener) {
        if (listener != null) {
            listener.onResult(new AdRequestResult());
        }
    }
}
