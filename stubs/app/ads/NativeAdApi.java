// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the native-ad API types.
package app.ads;

public final class NativeAdApi {
    public abstract static class NativeAd {
        /** One image of a native ad. */
        public abstract static class Image {
        }

        /** The images of a native ad. */
        public abstract static class ImageGroup {
        }
    }
}
