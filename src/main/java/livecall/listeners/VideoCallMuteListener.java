/*
 * On click, mutes the call's MediaPlayer and swaps the indicator images: the centre image is shown
 * and the left one is removed from the layout.
 */
package livecall.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.VideoCallActivity;

public class VideoCallMuteListener implements View.OnClickListener {


    /**
     * The holder gives access to the activity whose image views are toggled; the player is passed
     * in separately.
     */
    public final VideoCallViewsHolder outer;
    public final MediaPlayer player;

    public VideoCallMuteListener(VideoCallViewsHolder videoCallViewsHolder,MediaPlayer player) {
        this.outer=videoCallViewsHolder;

        this.player=player;
    }

    @Override
    public void onClick(View view) {
        // setVolume takes left and right gains from 0 to 1. Setting both to 0f silences playback
        // without pausing it.
        player.setVolume(0f, 0f);
        VideoCallActivity.getCenterImage(outer.activity).setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the left image also stops taking up space.
        VideoCallActivity.getLeftImage(outer.activity).setVisibility(View.GONE);
    }
}
