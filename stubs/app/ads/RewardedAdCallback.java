// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the rewarded-ad callback binder interface.
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface RewardedAdCallback extends IInterface {
    void onRewardedAdOpened() throws RemoteException;

    void onRewardedAdClosed() throws RemoteException;
}
