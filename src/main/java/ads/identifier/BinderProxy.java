package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for proxies that call a remote binder interface.
 */
public class BinderProxy implements IInterface {
    /**
     * Binder for the remote object; asBinder returns it, so it is the identity other code sees for
     * this proxy.
     */
    public final IBinder binder;
    public final String descriptor;

    public BinderProxy(IBinder remote, String interfaceDescriptor) {
        this.binder = remote;
        this.descriptor = interfaceDescriptor;
    }

    /**
     * Obtains a parcel that already carries the interface token.
     */
    public final Parcel newParcel() {
        // The token written here must match the descriptor the remote side checks, or the call is
        // rejected.
        Parcel local = Parcel.obtain();
        local.writeInterfaceToken(this.descriptor);
        return local;
    }

    /**
     * Sends the call and returns the reply; the request parcel is always recycled.
     */
    public final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes a two-way call that blocks until the remote side replies.
            binder.transact(code, data, reply, 0);

            // Rethrows an exception the remote side wrote into the reply, so callers see it as a
            // local exception.
            reply.readException();
        } catch (RuntimeException ex) {
            // On failure the reply is recycled here, since the caller never receives it to
            // recycle.
            reply.recycle();
            throw ex;
        } finally {
            // Runs on success and failure alike, so callers must not touch the request parcel
            // after this call.
            data.recycle();
        }
        // The caller owns the returned reply and must recycle it.
        return reply;
    }


    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
