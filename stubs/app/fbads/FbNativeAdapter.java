// Stand-in for the Facebook Audience Network native-ad list wrapper (not available): no ad rows are added.
package app.fbads;

import androidx.recyclerview.widget.RecyclerView;

import nativeads.WrappedAdapter;

/** The wrapped list, unchanged. */
public class FbNativeAdapter extends WrappedAdapter {
    FbNativeAdapter(RecyclerView.Adapter<?> wrapped) {
        super(wrapped);
    }

    public static class Builder {
        private final RecyclerView.Adapter<?> wrapped;

        private Builder(RecyclerView.Adapter<?> wrapped) {
            this.wrapped = wrapped;
        }

        public static Builder create(String placementId, RecyclerView.Adapter<?> wrapped, int interval) {
            return new Builder(wrapped);
        }

        public FbNativeAdapter build() {
            return new FbNativeAdapter(wrapped);
        }
    }
}
