/*
 * Starts COC_PlayerService with an Intent whose action is "action.play", using the host activity
 * as context. The service is started if not already running.
 */
package app.media.ui;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.COC_PlayerService;

public class PlayServiceClickListener implements View.OnClickListener {
    public final PlayerFragment f;

    public PlayServiceClickListener(PlayerFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.f.requireActivity(), COC_PlayerService.class);
        intent.setAction("action.play");
        this.f.requireActivity().startService(intent);
    }
}
