// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): told of an ad impression.
package app.ads;

public interface ImpressionListener {
    void onAdImpression();
}
