// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a result still to come, with its future.
package app.ads;

public class PendingResult {
    public final AdFuture future = new AdFuture();

    /** Takes the outcome of setting the future; nothing more is done with it. */
    public static void consume(boolean accepted) {
    }
}
