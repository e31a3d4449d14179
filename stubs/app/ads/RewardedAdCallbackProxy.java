// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the proxy of a remote RewardedAdCallback.
package app.ads;

import android.os.IBinder;
import android.os.RemoteException;

public class RewardedAdCallbackProxy extends BinderProxy implements RewardedAdCallback {
    public RewardedAdCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public void onRewardedAdOpened() throws RemoteException {
        transact(1, obtainData());
    }

    @Override
    public void onRewardedAdClosed() throws RemoteException {
        transact(2, obtainData());
    }
}
