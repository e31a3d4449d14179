/*
 * When clicked, plays the click sound and then asks DailyBonuseScreen to close the screen this
 * listener was built with.
 */
package app.spinwheel.callbacks;

import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.DailyBonuseScreen;

import utils.SoundManager;

public class DailyBonusCollectListener implements View.OnClickListener {
    public final DailyBonuseScreen screen;

    public DailyBonusCollectListener(final DailyBonuseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playClick();
        DailyBonuseScreen.close(screen);
    }
}
