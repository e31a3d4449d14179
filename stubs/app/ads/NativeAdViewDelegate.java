// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the INativeAdViewDelegate binder interface.
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface NativeAdViewDelegate extends IInterface {
    void onViewSizeChanged(RemoteObjects.Wrapper view, int oldWidth) throws RemoteException;

    void setAssetView(String assetName, RemoteObjects.Wrapper assetView) throws RemoteException;

    RemoteObjects.Wrapper getAsset(String assetName) throws RemoteException;

    void setMediaView(RemoteObjects.Wrapper mediaView) throws RemoteException;

    void setVideoController(RemoteVideoController controller) throws RemoteException;

    void setImageView(RemoteObjects.Wrapper imageView) throws RemoteException;

    void setHeadlineView(RemoteObjects.Wrapper headline) throws RemoteException;

    void setStoreView(RemoteObjects.Wrapper store) throws RemoteException;
}
