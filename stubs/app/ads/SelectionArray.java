// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the track selections of the bundled player.
package app.ads;

public class SelectionArray {
    public final Object[] items;

    public SelectionArray(Object[] items) {
        this.items = items;
    }
}
