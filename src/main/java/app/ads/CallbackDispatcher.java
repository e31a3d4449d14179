/*
 * Fans out rewarded-ad lifecycle events to up to six callbacks, each held in its own
 * AtomicReference; an unset reference means that callback is skipped. Simple events go through
 * invokeListener with a method reference or shared action. Reward, load-failure and show-failure
 * events instead cast the callback to its proxy, write a parcel by hand and transact with a fixed
 * code. A RemoteException from one callback is logged with the "#007" message and does not stop
 * the remaining callbacks from being notified.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackDispatcher extends AdApi.MetadataListener
        implements LifecycleListener, AdFailureListener, RewardEventListener, AdLoadedListener
{
    public final AtomicReference<AdApi.MetadataListener> metadataListener = new AtomicReference<>();
    public final AtomicReference<RewardedAdLoadCallback> loadCallback = new AtomicReference<>();
    public final AtomicReference<RewardedAdCallback> adCallback = new AtomicReference<>();
    public final AtomicReference<RewardedVideoListener> videoListener = new AtomicReference<>();
    public final AtomicReference<RewardEventCallback> eventCallback = new AtomicReference<>();
    public final AtomicReference<ServerRewardCallback> serverRewardCallback = new AtomicReference<>();

    /**
     * The ad callback is notified before the video listener; the same order holds for closing.
     */
    @Override
    public final void onAdOpened() {
        invokeListener(this.adCallback, AdOpenedAction.INSTANCE);
        invokeListener(this.videoListener, RewardedVideoListener::onVideoAdOpened);
    }

    /**
     * Only the video listener has a left-application callback.
     */
    @Override
    public final void onAdLeftApplication() {
        invokeListener(this.videoListener, RewardedVideoListener::onVideoAdLeftApplication);
    }

    @Override
    public final void onAdClosed() {
        invokeListener(this.adCallback, AdClosedAction.INSTANCE);
        invokeListener(this.videoListener, RewardedVideoListener::onVideoAdClosed);
    }

    @Override
    public final void onRewarded(Reward reward, String type, String message) {
        // Each callback is read once into a local, so a reference cleared between the null check
        // and the call cannot cause a NullPointerException.
        RewardedAdCallback listener = this.adCallback.get();
        if(listener != null) {
            try {
                ParcelableReward parcelableReward =
                        new ParcelableReward(reward.getType(), reward.getAmount());
                // The ad callback gets only the reward, copied into a ParcelableReward from its
                // type and amount, sent with transaction code 3.
                BinderProxy proxy = (RewardedAdCallbackProxy) listener;
                Parcel t = proxy.obtainData();
                ParcelHelper.writeParcelable(t, parcelableReward);
                proxy.transact(3, t);
            } catch(RemoteException re) {
                Util.Preconditions.error("#007 Could not call remote method.", re);
            }
        }
        RewardEventCallback appEventListener = this.eventCallback.get();
        if(appEventListener != null) {
            try {
                ParcelableReward parcelableReward =
                        new ParcelableReward(reward.getType(), reward.getAmount());
                // The event callback gets the same kind of copy followed by the type and message
                // strings, under code 2.
                BinderProxy proxy = (RewardEventCallbackProxy) appEventListener;
                Parcel t = proxy.obtainData();
                ParcelHelper.writeParcelable(t, parcelableReward);
                t.writeString(type);
                t.writeString(message);
                proxy.transact(2, t);
            } catch(RemoteException re) {
                Util.Preconditions.error("#007 Could not call remote method.", re);
            }
        }
        RewardedVideoListener rewardListener = this.videoListener.get();
        if(rewardListener != null) {
            try {
                // The video listener is called through its interface with the original Reward
                // rather than a parcelable copy.
                rewardListener.onRewarded(reward);
            } catch(RemoteException re) {
                Util.Preconditions.error("#007 Could not call remote method.", re);
            }
        }
        ServerRewardCallback sessionListener = this.serverRewardCallback.get();

        if(sessionListener != null) {
            try {
                BinderProxy proxy = (ServerRewardCallbackProxy) sessionListener;
                Parcel t = proxy.obtainData();
                // Unlike the earlier callbacks, the server reward callback writes the original
                // Reward object itself, then type and message, under code 2.
                ParcelHelper.writeParcelable(t, reward);
                t.writeString(type);
                t.writeString(message);
                proxy.transact(2, t);
            } catch(RemoteException re) {
                Util.Preconditions.error("#007 Could not call remote method.", re);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        RewardedAdLoadCallback loadListener = this.loadCallback.get();

        if(loadListener != null) {
            try {
                // The load callback receives the error code as a single int under code 2, before
                // the video listener is told.
                BinderProxy proxy = (RewardedAdLoadCallbackProxy) loadListener;
                Parcel t = proxy.obtainData();
                t.writeInt(i);
                proxy.transact(2, t);
            } catch(RemoteException re) {
                Util.Preconditions.error("#007 Could not call remote method.", re);
            }
        }
        RewardedVideoListener rewardListener = this.videoListener.get();
        if(rewardListener != null) {
            try {
                rewardListener.onVideoAdFailedToLoad(i);
            } catch(RemoteException re) {
                Util.Preconditions.error("#007 Could not call remote method.", re);
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        // The load callback hears of the load before the video listener, matching the failure
        // path.
        invokeListener(this.loadCallback, AdLoadedAction.INSTANCE);
        invokeListener(this.videoListener, RewardedVideoListener::onVideoAdLoaded);
    }

    @Override
    public final void onVideoStarted() {
        invokeListener(this.videoListener, RewardedVideoListener::onVideoStarted);
    }

    @Override
    public final void onRewardedVideoCompleted() {
        invokeListener(this.videoListener, RewardedVideoListener::onRewardedVideoCompleted);
    }

    @Override
    public final void onAdFailedToShow(int i) {
        RewardedAdCallback listener = this.adCallback.get();

        if(listener != null) {
            try {
                // Show failures reach only the ad callback, as an int under code 4; the video
                // listener has no counterpart for this event.
                BinderProxy proxy = (RewardedAdCallbackProxy) listener;
                Parcel t = proxy.obtainData();
                t.writeInt(i);
                proxy.transact(4, t);
            } catch(RemoteException re) {
                Util.Preconditions.error("#007 Could not call remote method.", re);
            }
        }
    }

    @Override
    public final void onMetadataChanged() {
        invokeListener(this.metadataListener, AdApi.MetadataListener::onMetadataChanged);
    }

    /**
     * Reads the reference once and does nothing when it is null. A RemoteException from the action
     * is logged and swallowed, so the callers above never see it.
     */
    public static <T> void invokeListener(AtomicReference<T> atomicRef, ListenerAction<T> useCase) {
        T t = atomicRef.get();
        if(t != null) {
            try {
                useCase.accept(t);
            } catch(RemoteException re) {
                Util.Preconditions.error("#007 Could not call remote method.", re);
            }
        }
    }
}
