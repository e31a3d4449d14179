/*
 * Client-side binder proxy that sends native ad view calls to the remote object named by the
 * descriptor string given to RemoteProxy. Each method writes its arguments into a parcel from
 * obtainParcel, in the order the remote side reads them, and sends it with a fixed transaction
 * code. getAsset is the only method that waits for a reply, and it reads a wrapper from that
 * reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeAdViewProxy extends RemoteProxy implements NativeAdViewDelegate {
    public NativeAdViewProxy(IBinder base) {
        super(base, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final void onViewSizeChanged(RemoteObjects.Wrapper view, int oldwidth) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, view);
        data.writeInt(oldwidth);
        // The binder is written first, then the int, and both go under code 5. All the codes used
        // here (1, 2, 3, 5, 6, 7, 8 and 9) must match the receiving implementation.
        transactVoid(5, data);
    }

    @Override
    public final void setAssetView(String assetName, RemoteObjects.Wrapper assetView) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(assetName);
        ParcelUtil.writeBinder(data, assetView);
        transactVoid(1, data);
    }

    @Override
    public final RemoteObjects.Wrapper getAsset(String assetName) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(assetName);
        return WrapperHelpers.TextFormatter.readWrapper(transactWithReply(2, data));
    }

    @Override
    public final void setMediaView(RemoteObjects.Wrapper mediaView) throws RemoteException {
        // Each single-argument setter goes through WrapperHelpers.TextFormatter.transactWith with
        // its own code, which is 3 here.
        WrapperHelpers.TextFormatter.transactWith(this, mediaView, 3);
    }

    @Override
    public final void setVideoController(RemoteVideoController controller) throws RemoteException {
        WrapperHelpers.TextFormatter.transactWith(this, controller, 8);
    }

    @Override
    public final void setImageView(RemoteObjects.Wrapper imageView) throws RemoteException {
        WrapperHelpers.TextFormatter.transactWith(this, imageView, 9);
    }

    @Override
    public final void setHeadlineView(RemoteObjects.Wrapper headline) throws RemoteException {
        WrapperHelpers.TextFormatter.transactWith(this, headline, 6);
    }

    @Override
    public final void setStoreView(RemoteObjects.Wrapper store) throws RemoteException {
        WrapperHelpers.TextFormatter.transactWith(this, store, 7);
    }
}
