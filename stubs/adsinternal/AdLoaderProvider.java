// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package adsinternal;

import android.content.Context;

/** Hands out native-ad loader builders. */
public class AdLoaderProvider {
    public static final AdLoaderProvider instance = new AdLoaderProvider();

    public final BuilderFactory builderFactory = new BuilderFactory();

    public static class BuilderFactory {
        public AdLoaderBuilder newAdLoaderBuilder(Context context, String adUnitId, NativeAdOptions options) {
            return new AdLoaderBuilder();
        }
    }
}
