// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the key of a cache entry.
package app.ads;

public class CacheKey {
}
