// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a settable future of the SDK.
package app.ads;

public class AdFuture {
    public boolean done;
    public Object value;
    public Throwable failure;

    /** Sets the value; false when the future was already done. */
    public synchronized boolean complete(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        return true;
    }

    /** Sets the failure; false when the future was already done. */
    public synchronized boolean fail(Throwable failure) {
        if (done) {
            return false;
        }
        this.failure = failure;
        done = true;
        return true;
    }
}
