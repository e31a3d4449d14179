package ads.identifier;

import android.os.IBinder;

/**
 * Proxy for a remote advertising ID service.
 */
public final class AdIdServiceProxy extends BinderProxy implements AdIdService {

    public AdIdServiceProxy(IBinder remote) {
        // This descriptor must equal the one passed to queryLocalInterface in AdIdServiceStub.
        super(remote, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }
}
