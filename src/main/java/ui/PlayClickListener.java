/*
 * Click handler that starts the player service with an intent whose action is "action.play", sent
 * from the stored player activity.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.COC_PlayerService;
import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

public class PlayClickListener implements View.OnClickListener {
    public final COC_PlayerActivity activity;

    public PlayClickListener(COC_PlayerActivity coc_playerActivity) {
        activity = coc_playerActivity;
    }

    @Override
    public void onClick(View v) {
        // The isPlaying branch has an empty body, so the service starts either way. The check
        // still reads the static mediaPlayer, which must be non-null.
        if (COC_PlayerActivity.mediaPlayer.isPlaying() == true) {

        }
        Intent serviceintent = new Intent(activity, COC_PlayerService.class);
        serviceintent.setAction("action.play");
        activity.startService(serviceintent);
    }
}
