// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): calls onRewardedAdOpened on a RewardedAdCallback.
package app.ads;

import android.os.RemoteException;

public final class AdOpenedAction implements ListenerAction<RewardedAdCallback> {
    public static final AdOpenedAction INSTANCE = new AdOpenedAction();

    @Override
    public void accept(RewardedAdCallback listener) throws RemoteException {
        listener.onRewardedAdOpened();
    }
}
