// Stand-in for the Facebook Audience Network SDK (not available): no ad ever loads.
package com.facebook.ads;

import android.content.Context;

/** SDK start (nothing to start). */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
