/*
 * Opens COC_PlayerActivity with the string extra fromControl set to "true", but only while the
 * static media player reports that it is playing.
 */
package app.media.ui;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

public class PlayerControlClickListener implements View.OnClickListener {
    public final PlayerFragment f;

    public PlayerControlClickListener(PlayerFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View view) {
        // Any exception, including one from a null mediaPlayer or a detached fragment, is
        // swallowed and the tap does nothing.
        try {
            if (COC_PlayerActivity.mediaPlayer.isPlaying()) {
                Intent intent = new Intent(this.f.requireActivity(), COC_PlayerActivity.class);
                intent.putExtra("fromControl", "true");
                this.f.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }
}
