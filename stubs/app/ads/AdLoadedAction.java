// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): calls onRewardedAdLoaded on a RewardedAdLoadCallback.
package app.ads;

import android.os.RemoteException;

public final class AdLoadedAction implements ListenerAction<RewardedAdLoadCallback> {
    public static final AdLoadedAction INSTANCE = new AdLoadedAction();

    @Override
    public void accept(RewardedAdLoadCallback listener) throws RemoteException {
        listener.onRewardedAdLoaded();
    }
}
