// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): told when an ad fails to load.
package app.ads;

public interface AdFailureListener {
    void onAdFailedToLoad(int errorCode);
}
