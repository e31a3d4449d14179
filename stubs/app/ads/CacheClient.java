// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a client of the ad cache service.
package app.ads;

public class CacheClient {
    public final Closer closer = new Closer();

    /** Releases the cache connection. */
    public static class Closer {
        public boolean closed;

        public void close() {
            closed = true;
        }
    }
}
