/*
 * Binder proxy bound to the ISignalCallback descriptor, defining no methods of its own.
 */
package app.ads;

import android.os.IBinder;

public final class SignalCallbackProxy extends BinderProxy implements SignalCallback
{
    public SignalCallbackProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalCallback");
    }
}
