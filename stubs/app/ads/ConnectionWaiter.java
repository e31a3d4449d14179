// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): waits for a service connection under its lock.
package app.ads;

public class ConnectionWaiter {
    public final Object lock = new Object();
    public Object callback;
    public Object connection;
}
