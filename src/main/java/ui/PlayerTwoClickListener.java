/*
 * Click handler that forwards every click to the player activity's onSecondControlClick; the
 * stored activity is its only state.
 */
package ui;

import android.view.View;

import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

public class PlayerTwoClickListener implements View.OnClickListener {
    public final COC_PlayerActivity activity;

    public PlayerTwoClickListener(COC_PlayerActivity coc_playerActivity) {
        activity = coc_playerActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onSecondControlClick();
    }
}
