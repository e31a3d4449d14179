/*
 * Click handler that forwards every click to the player activity's onFirstControlClick, leaving
 * the action to that activity.
 */
package ui;

import android.view.View;

import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

public class PlayerOneClickListener implements View.OnClickListener {
    public final COC_PlayerActivity activity;

    public PlayerOneClickListener(COC_PlayerActivity coc_playerActivity) {
        activity = coc_playerActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onFirstControlClick();
    }
}
