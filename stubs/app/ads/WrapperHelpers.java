// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): helpers that pass object wrappers through binder calls.
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class WrapperHelpers {
    public static final class TextFormatter {
        /** Reads the wrapper from the reply and recycles it. */
        public static RemoteObjects.Wrapper readWrapper(Parcel reply) {
            IBinder binder = reply.readStrongBinder();
            reply.recycle();
            return binder == null ? null : new RemoteObjects.WrapperProxy(binder);
        }

        /** Sends one interface argument under the given code. */
        public static void transactWith(RemoteProxy proxy, IInterface argument, int code) throws RemoteException {
            Parcel data = proxy.obtainParcel();
            ParcelUtil.writeBinder(data, argument);
            proxy.transactVoid(code, data);
        }
    }
}
