// Stand-in for the Start.io ad SDK (not available): it shows no ads.
package com.startapp.sdk.adsbase;

import android.content.Context;

/** SDK start (nothing to start). */
public class StartAppSDK {
    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
