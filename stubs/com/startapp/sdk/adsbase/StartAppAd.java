// Stand-in for the Start.io ad SDK (not available): it shows no ads.
package com.startapp.sdk.adsbase;

import android.content.Context;

/** Interstitial ads: showAd() shows nothing. */
public class StartAppAd {
    public static void showAd(Context context) {
    }
}
