// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): told when an ad view becomes viewable.
package app.ads;

public interface ViewImpressionListener {
    void onViewableImpression();
}
