package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;

/**
 * This service is responsible for getting a user's advertising ID
 */
public abstract class AdIdServiceStub extends RemoteStub implements AdIdService {

    /**
     * Turns an {@link IBinder} into an {@link AdIdService} instance.
     *
     * @param binder the binder to turn into a new service
     * @return the service
     */
    public static AdIdService asInterface(IBinder binder) {
        // A null binder gives a null service, so callers must check the result.
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // When the binder lives in this process, its own object is returned and calls skip the
        // parcel round trip.
        if (iInterface instanceof AdIdService) {
            return (AdIdService) iInterface;
        } else {
            // Otherwise every call goes across the process boundary through a proxy.
            return new AdIdServiceProxy(binder);
        }
    }
}
