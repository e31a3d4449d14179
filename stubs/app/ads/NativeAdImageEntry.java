// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a native-ad image over its binder interface.
package app.ads;

public class NativeAdImageEntry extends NativeAdApi.NativeAd.Image {
    public NativeAdImageEntry(NativeAdImage image) {
    }
}
