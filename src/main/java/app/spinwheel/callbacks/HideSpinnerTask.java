/*
 * Delayed step queued by HomeMessageHandler after a bonus: it calls HomeScreen.callAdjustCoins
 * with 150 and true, then hides the loading animation that the handler made visible.
 */
package app.spinwheel.callbacks;

import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;

public class HideSpinnerTask implements Runnable {

    public final HomeMessageHandler messageHandler;

    public HideSpinnerTask(HomeMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    @Override
    public void run() {
        HomeScreen.callAdjustCoins(messageHandler.homeScreen,150, true);
        messageHandler.homeScreen.loadingAnimation.setVisibility(View.GONE);
    }
}
