// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package adsinternal;

import ads.AdThenLaunchAction;

/** Wraps an ad listener. */
public class AdListenerWrapper {
    public final AdThenLaunchAction listener;

    public AdListenerWrapper(AdThenLaunchAction listener) {
        this.listener = listener;
    }
}
