// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): told of an ad response and the loaded ad.
package app.ads;

public interface AdResponseListener {
    void onResponseReceived(AdResponse response);

    void onAdEvent(LoadedAd loadedAd);
}
