// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package adsinternal;

import nativeads.NativeAdHolder;

/** Wraps the native-ad loaded callback. */
public class NativeAdLoadedWrapper {
    public final NativeAdHolder.NativeAdCallback callback;

    public NativeAdLoadedWrapper(NativeAdHolder.NativeAdCallback callback) {
        this.callback = callback;
    }
}
