// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the ad-format API types.
package app.ads;

public final class AdFormats {
    public static final class CustomAd {
        /** Told of a custom ad's clicks and events. */
        public interface ClickListener {
        }
    }
}
