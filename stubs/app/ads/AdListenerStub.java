// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): base of the IAdListener implementations.
package app.ads;

import android.os.Bundle;
import android.os.RemoteException;

public abstract class AdListenerStub {
    public abstract void onAdClicked() throws RemoteException;

    public abstract void onAdClosed() throws RemoteException;

    public abstract void onAdFailed(AdErrorParcel error) throws RemoteException;

    public abstract void onAdImpression() throws RemoteException;

    public abstract void onAdLeftApplication() throws RemoteException;

    public abstract void onAdOpened() throws RemoteException;

    public abstract void onAppEvent(String name, String data) throws RemoteException;

    public abstract void onAdReady() throws RemoteException;

    public abstract void onError(int code) throws RemoteException;

    public abstract void onErrorCode(int code) throws RemoteException;

    public abstract void onVideoMute() throws RemoteException;

    public abstract void onVideoStart() throws RemoteException;

    public abstract void onVideoEnd() throws RemoteException;

    public abstract void onVideoPlay() throws RemoteException;

    public abstract void onRewardEvent(RemoteAdHandle handle, String type) throws RemoteException;

    public abstract void onAdMuted() throws RemoteException;

    public abstract void onAdTag(String tag) throws RemoteException;

    public abstract void onCustomEvent(CustomEventParcel event) throws RemoteException;

    public abstract void onAdRequest(RequestParcel request) throws RemoteException;

    public abstract void onAdMetadata(Bundle bundle) throws RemoteException;
}
