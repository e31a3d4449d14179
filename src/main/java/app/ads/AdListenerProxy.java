/*
 * Routes the callbacks of AdListenerStub to seven listener objects, each held in a final field set
 * once by the constructor. Each callback that does anything calls exactly one listener and passes
 * its arguments unchanged. adListenerMain receives the impression and left-application callbacks.
 * playbackListener receives video start, end and play, and also the ad-muted callback. The failed,
 * ready, error, error-code, reward, tag, custom-event, request and metadata callbacks have empty
 * bodies, so nothing is passed on for them.
 */
package app.ads;

import android.os.Bundle;
import android.os.RemoteException;

public class AdListenerProxy extends AdListenerStub {
    public final AdClickListener clickListener;
    public final VideoMuteListener videoListener;
    public final AdOpenedListener impressionListener;

    public final AdClosedListener appEventListener;
    public final AppEventListener mediaListener;
    public final AdLifecycleListener adListenerMain;
    public final VideoPlaybackListener playbackListener;

    /**
     * No argument is checked for null. A null listener causes NullPointerException only when a
     * callback routed to it fires. The empty callbacks never read any field.
     */
    public AdListenerProxy(AdClickListener clickListener,
            VideoMuteListener videoListener,
            AdOpenedListener impressionListener,
            AdClosedListener appEventListener,
            AppEventListener mediaListener,
            AdLifecycleListener adListenerMain,
            VideoPlaybackListener playbackListener
                           ) {
        this.clickListener = clickListener;
        this.videoListener = videoListener;
        this.impressionListener = impressionListener;
        this.appEventListener = appEventListener;
        this.mediaListener = mediaListener;
        this.adListenerMain = adListenerMain;
        this.playbackListener = playbackListener;
    }

    @Override
    public final void onAdClicked() {

        clickListener.onAdClicked();
    }

    @Override
    public final void onAdClosed() {
        appEventListener.onAdClosed();
    }

    @Override
    public void onAdFailed(AdErrorParcel error) throws RemoteException {

    }

    @Override
    public final void onAdImpression() {
        adListenerMain.onAdImpression();

    }

    @Override
    public final void onAdLeftApplication() {
        adListenerMain.onAdLeftApplication();
    }

    @Override
    public final void onAdOpened() {
        impressionListener.onAdOpened();
    }

    @Override
    public final void onAppEvent(String name, String data) {
        mediaListener.onAppEvent(name, data);
    }

    @Override
    public void onAdReady() throws RemoteException
    {

    }

    @Override
    public void onError(int i) throws RemoteException
    {
    }

    @Override
    public final void onErrorCode(int i) {

    }

    /**
     * This callback goes to videoListener. The separate onAdMuted callback below goes to
     * playbackListener instead.
     */
    @Override
    public final void onVideoMute() {
        videoListener.onVideoMute();
    }

    @Override
    public final void onVideoStart() throws RemoteException
    {
        playbackListener.onVideoStart();
    }

    @Override
    public final void onVideoEnd() {
        playbackListener.onVideoEnd();
    }

    @Override
    public void onVideoPlay() {
        playbackListener.onVideoPlay();
    }

    @Override
    public final void onRewardEvent(RemoteAdHandle m, String s) {
    }

    /**
     * This is passed on as onVideoMuted to playbackListener, so the two mute callbacks reach
     * different listener objects.
     */
    @Override
    public void onAdMuted() {
        playbackListener.onVideoMuted();

    }

    @Override
    public final void onAdTag(String tag) {
    }

    @Override
    public void onCustomEvent(CustomEventParcel event) {
    }

    @Override
    public final void onAdRequest(RequestParcel request) {
    }

    @Override
    public void onAdMetadata(Bundle bundle) throws RemoteException {
    }
}
