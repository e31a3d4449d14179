// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the rewarded-video listener.
package app.ads;

import android.os.RemoteException;

public interface RewardedVideoListener {
    void onVideoAdOpened() throws RemoteException;

    void onVideoAdLeftApplication() throws RemoteException;

    void onVideoAdClosed() throws RemoteException;

    void onRewarded(Reward reward) throws RemoteException;

    void onVideoAdFailedToLoad(int errorCode) throws RemoteException;

    void onVideoAdLoaded() throws RemoteException;

    void onVideoStarted() throws RemoteException;

    void onRewardedVideoCompleted() throws RemoteException;
}
