package callbacks;

import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;

/** The home spin, 1.1 s after the tap: hide the loading animation, credit 150 coins, show the totals. */
public class SpinLoadDelayAction implements Runnable {
    public final HomeScreen screen;

    public SpinLoadDelayAction(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.loadingAnimation.setVisibility(View.GONE);
        HomeScreen.callAdjustCoins(screen, 150, true);
        HomeScreen.callRefreshCounters(screen);
    }
}
