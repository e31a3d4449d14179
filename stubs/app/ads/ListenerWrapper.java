// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): wraps a listener.
package app.ads;

public class ListenerWrapper {
    public ListenerWrapper(Object listener) {
    }
}
