// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): an ad that can be destroyed.
package app.ads;

public interface DestroyableAd {
    void destroy();
}
