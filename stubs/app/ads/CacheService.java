// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the ad cache service.
package app.ads;

import android.os.RemoteException;

public interface CacheService {
    CacheEntry getEntry(CacheKey key) throws RemoteException;
}
