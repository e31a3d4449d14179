/*
 * Click listener on the winner screen that only shows a fixed "Reward Not Ready Try Again" dialog
 * in the game font; it grants nothing and changes no state itself.
 */
package app.spinwheel.callbacks;

import android.view.View;

import helpers.DialogHelper;

import com.sellenor.livevideocallandchat.SpinWheel.WinnerScreen;

public class WinnerRewardClickListener implements View.OnClickListener {

    public final WinnerScreen winnerScreen;

    public WinnerRewardClickListener(WinnerScreen winnerScreen) {
        this.winnerScreen = winnerScreen;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.showMessage(winnerScreen, WinnerScreen.getGameFont(winnerScreen), "Reward Not Ready Try Again", false);
    }
}
