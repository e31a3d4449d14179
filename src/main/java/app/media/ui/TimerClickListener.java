package app.media.ui;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.activity.COC_TimerActivity;

/**
 * Starts COC_TimerActivity from the fragment.
 */
public class TimerClickListener implements View.OnClickListener {
    public final PlayerFragment f;

    public TimerClickListener(PlayerFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View view) {
        // The Intent's context comes from requireActivity(), and it is started through the fragment's startActivity.
        this.f.startActivity(new Intent(this.f.requireActivity(), COC_TimerActivity.class));
    }
}
