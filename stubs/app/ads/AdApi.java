// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the SDK's public ad API types.
package app.ads;

public final class AdApi {
    /** An initialized ad component. */
    public interface AdInstance {
    }

    /** Told when the ad's metadata changes. */
    public abstract static class MetadataListener {
        public abstract void onMetadataChanged();
    }
}
