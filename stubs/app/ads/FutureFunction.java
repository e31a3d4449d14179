// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): maps a value to a future.
package app.ads;

public interface FutureFunction {
    AdFuture wrap(Object value);
}
