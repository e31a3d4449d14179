// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the SDK's internal ad loader (not ads.AdLoader); loads under its lock.
package app.ads;

public class AdLoader {
    public final Object lock = new Object();
}
