/*
 * Click handler that treats the player's back button like the system back key, calling
 * onBackPressed on the player activity.
 */
package ui;

import android.view.View;

import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

public class PlayerBackClickListener implements View.OnClickListener {

    public final COC_PlayerActivity activity;

    public PlayerBackClickListener(COC_PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
