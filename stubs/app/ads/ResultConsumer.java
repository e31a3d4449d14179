// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): consumes a result.
package app.ads;

public interface ResultConsumer {
    void apply(Object result);
}
