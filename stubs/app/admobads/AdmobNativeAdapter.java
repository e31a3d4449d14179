// Stand-in for the Google Mobile Ads native-ad list wrapper (not available): no ad rows are added.
package app.admobads;

import androidx.recyclerview.widget.RecyclerView;

import nativeads.WrappedAdapter;

/** The wrapped list, unchanged. */
public class AdmobNativeAdapter extends WrappedAdapter {
    AdmobNativeAdapter(RecyclerView.Adapter<?> wrapped) {
        super(wrapped);
    }

    public static class Config {
        public int adInterval;
    }

    public static class Builder {
        public final Config config = new Config();
        private final RecyclerView.Adapter<?> wrapped;

        private Builder(RecyclerView.Adapter<?> wrapped) {
            this.wrapped = wrapped;
        }

        public static Builder create(String adUnitId, RecyclerView.Adapter<?> wrapped, String layout) {
            return new Builder(wrapped);
        }

        public AdmobNativeAdapter build() {
            return new AdmobNativeAdapter(wrapped);
        }
    }
}
