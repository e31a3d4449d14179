/*
 * When clicked, plays the shared click sound and then asks DailyBonuseScreen to spin for a bonus
 * on the screen passed in.
 */
package app.spinwheel.callbacks;

import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.DailyBonuseScreen;

import utils.SoundManager;

public class DailyBonusClickListener implements View.OnClickListener {
    public final DailyBonuseScreen screen;

    public DailyBonusClickListener(final DailyBonuseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playClick();
        DailyBonuseScreen.spinForBonus(screen);
    }
}
