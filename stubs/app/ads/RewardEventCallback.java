// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the reward-event callback binder interface.
package app.ads;

import android.os.IInterface;

public interface RewardEventCallback extends IInterface {
}
