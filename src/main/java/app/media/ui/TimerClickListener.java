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
        // The Intent's context comes from g(), and it is started through the fragment's a method.
        this.f.a(new Intent(this.f.g(), COC_TimerActivity.class));
    }
}
