// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the service-connection API.
package app.ads;

public final class ServiceApi {
    public static final class Client {
        /** Told the result of a connection attempt. */
        public interface ResultListener {
            void onConnectionResult(Results.ConnectionResult result);
        }
    }
}
