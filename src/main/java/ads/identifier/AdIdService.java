package ads.identifier;

import android.os.IInterface;

/**
 * The advertising-id service interface ("...IAdvertisingIdService") that AdIdServiceStub and
 * AdIdServiceProxy implement; written from those callers, which use no member of it beyond
 * IInterface.
 */
public interface AdIdService extends IInterface {
}
