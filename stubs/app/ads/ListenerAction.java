// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): an action run on a listener.
package app.ads;

import android.os.RemoteException;

public interface ListenerAction<T> {
    void accept(T listener) throws RemoteException;
}
