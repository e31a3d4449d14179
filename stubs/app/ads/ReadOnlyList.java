// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): base of the bundled immutable lists.
package app.ads;

import java.util.AbstractList;

public abstract class ReadOnlyList<E> extends AbstractList<E> {
    /** Whether this list is a view on part of a larger array. */
    public abstract boolean isPartialView();
}
