/*
 * Forwards a tap to the static COC_PlayerActivity.playButton via performClick; the PlayerFragment
 * argument is not stored.
 */
package app.media.ui;

import android.view.View;

import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

public class PlayButtonClickListener implements View.OnClickListener {
    public PlayButtonClickListener(PlayerFragment f) {
    }

    @Override
    public void onClick(View view) {
        COC_PlayerActivity.playButton.performClick();
    }
}
