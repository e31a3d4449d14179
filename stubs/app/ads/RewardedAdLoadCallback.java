// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the rewarded-ad load callback binder interface.
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface RewardedAdLoadCallback extends IInterface {
    void onRewardedAdLoaded() throws RemoteException;
}
