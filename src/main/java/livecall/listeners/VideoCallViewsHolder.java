package livecall.listeners;

import android.media.MediaPlayer;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.VideoCallActivity;

/**
 * Starts the call video once it is ready, closes the loading dialog and wires the mute and end
 * call buttons.
 */
public class VideoCallViewsHolder implements MediaPlayer.OnPreparedListener {

    public final VideoCallActivity activity;

    public VideoCallViewsHolder(VideoCallActivity videoCallActivity) {
        this.activity=videoCallActivity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        VideoCallActivity.dismissDialog(activity.loadingDialog);
        VideoCallActivity.getLeftImage(activity).setOnClickListener(new VideoCallMuteListener(this, mp));
        VideoCallActivity.getRightImage(activity).setOnClickListener(new SplashBackHandler(this));
    }
}
