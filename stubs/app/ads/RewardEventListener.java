// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): told when the user earns a reward.
package app.ads;

public interface RewardEventListener {
    void onRewarded(Reward reward, String type, String message);
}
