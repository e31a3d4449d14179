// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the proxy of a remote IAdMetadataListener.
package app.ads;

import android.os.IBinder;
import android.os.RemoteException;

public class MetadataListenerBinderProxy extends BinderProxy implements MetadataListenerBinder {
    public MetadataListenerBinderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public void onAdMetadataChanged() throws RemoteException {
        transact(1, obtainData());
    }
}
