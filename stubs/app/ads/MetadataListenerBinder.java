// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the IAdMetadataListener binder interface.
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface MetadataListenerBinder extends IInterface {
    void onAdMetadataChanged() throws RemoteException;
}
