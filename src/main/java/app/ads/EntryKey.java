/*
 * Groups a TrackGroupSet, a SelectionArray, an arbitrary result and per-index renderer settings,
 * so that two entries can be compared index by index.
 */
package app.ads;

public final class EntryKey {
    public final TrackGroupSet md;
    public final SelectionArray mutation;
    public final Object result;
    public final RendererSettings[] steps;

    public EntryKey(TrackGroupSet m, SelectionArray mu, Object r, RendererSettings[] series) {
        this.md = m;
        this.mutation = mu;
        this.result = r;
        this.steps = series;
    }

    /**
     * Only the selection item and the renderer settings at methodIdx are compared, using
     * ObjectUtil.areEqual, and md and result play no part. methodIdx must be in range for the
     * arrays of both entries.
     */
    public final boolean sameAt(EntryKey other, int methodIdx) {
        return other == null ? false : ObjectUtil.areEqual(this.mutation.items[methodIdx], other.mutation.items[methodIdx]) && ObjectUtil.areEqual(this.steps[methodIdx], other.steps[methodIdx]);
    }
}
