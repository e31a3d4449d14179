/*
 * Click handler that forwards every click to the stored timer activity's onBackPressed, so a
 * button acts like the system back action.
 */
package ui;

import android.view.View;

import com.sellenor.livevideocallandchat.activity.COC_TimerActivity;

public class BackClickListener implements View.OnClickListener {
    public final COC_TimerActivity activity;

    public BackClickListener(COC_TimerActivity coc_timerActivity) {
        activity = coc_timerActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
