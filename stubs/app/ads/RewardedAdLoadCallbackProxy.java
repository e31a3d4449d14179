// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the proxy of a remote RewardedAdLoadCallback.
package app.ads;

import android.os.IBinder;
import android.os.RemoteException;

public class RewardedAdLoadCallbackProxy extends BinderProxy implements RewardedAdLoadCallback {
    public RewardedAdLoadCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public void onRewardedAdLoaded() throws RemoteException {
        transact(1, obtainData());
    }
}
