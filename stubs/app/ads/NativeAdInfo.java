// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the remote native-ad info.
package app.ads;

import android.os.RemoteException;

import java.util.List;

public interface NativeAdInfo {
    String getText() throws RemoteException;

    List getImages() throws RemoteException;
}
