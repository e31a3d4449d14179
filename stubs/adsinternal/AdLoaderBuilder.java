// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package adsinternal;

import android.os.RemoteException;

/** Builds a native-ad loader; it never throws here. */
public class AdLoaderBuilder {
    private NativeAdLoadedWrapper nativeAdLoadedListener;
    private AdListenerWrapper adListener;

    public void setNativeAdLoadedListener(NativeAdLoadedWrapper listener) throws RemoteException {
        this.nativeAdLoadedListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }

    public AdLoaderBuilder build() throws RemoteException {
        return this;
    }
}
