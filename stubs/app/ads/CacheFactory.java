// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): makes the per-thread value of ThreadLocalCache.
package app.ads;

public final class CacheFactory {
    public static Object newValue() {
        return new Object();
    }
}
