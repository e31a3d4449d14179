// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a listener with the executor it is called on.
package app.ads;

public class ListenerEntry<T> {
}
