// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the state of one ad load: -1 failed, 0 pending, 1 loaded, 2 rejected.
package app.ads;

public class LoadState {
    public int status;

    public synchronized int getStatus() {
        return status;
    }

    public synchronized void reject() {
        status = 2;
    }
}
