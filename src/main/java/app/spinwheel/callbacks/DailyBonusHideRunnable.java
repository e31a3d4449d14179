/*
 * Runnable that hides the daily bonus screen's animationView. GONE also removes the view from the
 * layout, unlike INVISIBLE.
 */
package app.spinwheel.callbacks;

import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.DailyBonuseScreen;

public class DailyBonusHideRunnable implements Runnable {
    public final DailyBonuseScreen screen;

    public DailyBonusHideRunnable(final DailyBonuseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.animationView.setVisibility(View.GONE);
    }
}
