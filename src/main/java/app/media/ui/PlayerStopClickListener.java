/*
 * Forwards a tap to the static COC_PlayerActivity.stopButton via performClick; the PlayerFragment
 * argument is not stored.
 */
package app.media.ui;

import android.view.View;

import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

public class PlayerStopClickListener implements View.OnClickListener {
    public PlayerStopClickListener(PlayerFragment f) {
    }

    @Override
    public void onClick(View view) {
        COC_PlayerActivity.stopButton.performClick();
    }
}
