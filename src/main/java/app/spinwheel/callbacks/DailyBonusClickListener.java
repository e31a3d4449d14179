package app.spinwheel.callbacks;

import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.DailyBonuseScreen;

import common.AdManager;

/**
 * Logs the click, then shows the daily bonus win result.
 */
public class DailyBonusClickListener implements View.OnClickListener {
    public final DailyBonuseScreen screen;

    public DailyBonusClickListener(final DailyBonuseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        AdManager.trackClick();
        DailyBonuseScreen.showWin(screen);
    }
}
