// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): calls onRewardedAdClosed on a RewardedAdCallback.
package app.ads;

import android.os.RemoteException;

public final class AdClosedAction implements ListenerAction<RewardedAdCallback> {
    public static final AdClosedAction INSTANCE = new AdClosedAction();

    @Override
    public void accept(RewardedAdCallback listener) throws RemoteException {
        listener.onRewardedAdClosed();
    }
}
