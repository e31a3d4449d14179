// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a loaded ad.
package app.ads;

public class LoadedAd {
}
