// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the proxy of a remote RewardEventCallback.
package app.ads;

import android.os.IBinder;

public class RewardEventCallbackProxy extends BinderProxy implements RewardEventCallback {
    public RewardEventCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
    }
}
