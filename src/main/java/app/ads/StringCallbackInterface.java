/*
 * Remote callback interface delivering one string value; each call may throw RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface StringCallbackInterface extends IInterface
{
    void onValue(String string) throws RemoteException;
}
