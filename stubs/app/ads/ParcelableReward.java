// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a reward (type and amount) as a parcelable.
package app.ads;

public class ParcelableReward extends Reward {
    public ParcelableReward(String type, int amount) {
        super(type, amount);
    }
}
