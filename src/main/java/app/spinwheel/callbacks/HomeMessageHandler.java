/*
 * Handler callback for the home screen: message 100 refreshes the counters, and message 333 starts
 * the bonus countdown, records the bonus through RewardState and shows a non-clickable loading
 * animation that HideSpinnerTask hides 1100 ms later.
 */
package app.spinwheel.callbacks;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import helpers.RewardState;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;

public class HomeMessageHandler implements Handler.Callback {

    public final HomeScreen homeScreen;

    public HomeMessageHandler(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what == 100){
            HomeScreen.callRefreshCounters(homeScreen);
        } else if (msg.what == 333) {
            HomeScreen.callStartBonusCountdown(homeScreen);
            homeScreen.loadingAnimation.setVisibility(View.VISIBLE);
            RewardState.onBonusCollected();
            homeScreen.loadingAnimation.setClickable(false);
            new Handler().postDelayed(new HideSpinnerTask(this), 1100);    // after 1.1 seconds.
        }
        // Returning false lets the Handler's own handleMessage run as well; any what code other
        // than 100 or 333 does nothing here.
        return false;
    }
}
