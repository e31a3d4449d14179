// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the proxy of a remote ServerRewardCallback.
package app.ads;

import android.os.IBinder;

public class ServerRewardCallbackProxy extends BinderProxy implements ServerRewardCallback {
    public ServerRewardCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }
}
