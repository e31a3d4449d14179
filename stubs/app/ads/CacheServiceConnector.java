// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): connects to the ad cache service.
package app.ads;

import android.os.RemoteException;

public class CacheServiceConnector {
    public CacheService service;

    public Object getService() throws RemoteException {
        if (service == null) {
            throw new RemoteException("Not connected");
        }
        return service;
    }
}
