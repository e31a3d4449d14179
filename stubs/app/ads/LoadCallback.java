// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): told when a load completes.
package app.ads;

public interface LoadCallback {
    void onComplete();
}
