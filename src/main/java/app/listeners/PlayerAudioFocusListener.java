/*
 * Reacts to audio focus changes for the music service, acting on the static player and controls
 * owned by other classes. Gaining focus restores full volume, and a duck request drops it to 20%.
 * Permanent and transient losses both pause the player, switch the activity image, the fragment
 * button and the notification button to the play icon, and re-post the foreground notification.
 * COC_PlayerActivity.mediaPlayer is used without a null check, so it must exist before any focus
 * change arrives.
 */
package app.listeners;

import android.content.Context;
import android.media.AudioManager;
import android.widget.ImageView;

import com.sellenor.livevideocallandchat.COC_PlayerService;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

import app.media.ui.PlayerFragment;

public class PlayerAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final COC_PlayerService service;

    public PlayerAudioFocusListener(COC_PlayerService service) {
        this.service = service;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        AudioManager am = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Full volume also undoes the 0.2 duck level, but playback is not resumed here.
                COC_PlayerActivity.mediaPlayer.setVolume(1.0f, 1.0f);
                return;
            case AudioManager.AUDIOFOCUS_LOSS:
                COC_PlayerActivity.mediaPlayer.pause();
                ImageView imageView = COC_PlayerActivity.playPauseImage;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.btn_play);
                }
                // In this branch any exception from the UI or notification updates is swallowed,
                // for example when remoteViews or notification is null, and the method still
                // returns.
                try {
                    if (PlayerFragment.playPauseButton != null) {
                        PlayerFragment.playPauseButton.setImageResource(R.drawable.btn_play);
                    }
                    service.remoteViews.setImageViewResource(R.id.play, R.drawable.btn_play);
                    // Re-posting notification id 101 with the changed remoteViews updates the
                    // shown play button.
                    service.startForeground(101, service.notification);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            // This does the same work as a permanent loss but has no try/catch, so an exception
            // here reaches the caller.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                COC_PlayerActivity.mediaPlayer.pause();
                ImageView imageView2 = COC_PlayerActivity.playPauseImage;
                if (imageView2 != null) {
                    imageView2.setImageResource(R.drawable.btn_play);
                }
                if (PlayerFragment.playPauseButton != null) {
                    PlayerFragment.playPauseButton.setImageResource(R.drawable.btn_play);
                }
                service.remoteViews.setImageViewResource(R.id.play, R.drawable.btn_play);
                service.startForeground(101, service.notification);
                return;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Ducking keeps playback going at 20% on both channels instead of pausing it.
                COC_PlayerActivity.mediaPlayer.setVolume(0.2f, 0.2f);
                return;
            default:
                return;
        }
    }
}
