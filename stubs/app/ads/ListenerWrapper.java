// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): wraps a listener.
package app.ads;

public class ListenerWrapper {
    public final Object listener;

    public ListenerWrapper(Object listener) {
        this.listener = listener;
    }
}
