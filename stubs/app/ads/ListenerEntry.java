// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a listener with the executor it is called on.
package app.ads;

import java.util.concurrent.Executor;

public class ListenerEntry<T> {
    public final T listener;
    public final Executor executor;

    public ListenerEntry(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
