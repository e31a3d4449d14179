/*
 * Countdown that drives the home screen's bonus timer label: on every tick it keeps the shared
 * spinAvailable flag false and shows the time left, and when it ends it sets the flag true and
 * shows a collect prompt.
 */
package app.spinwheel.callbacks;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;

import java.util.concurrent.TimeUnit;

public class CollectCountdownTimer extends CountDownTimer {

    public final HomeScreen homeScreen;

    public CollectCountdownTimer(HomeScreen homeScreen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.homeScreen = homeScreen;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The remaining milliseconds are split into zero-padded hours, minutes and seconds:
        // 3725000 ms gives 1 h, 62 − 60 = 2 min and 3725 − 3720 = 5 s, so 01:02:05. Hours are not
        // wrapped, so 100 hours or more prints three digits.
        @SuppressLint("DefaultLocale") String formatted = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        homeScreen.spinAvailable = false ;
        homeScreen.bonusTimerText.setText(""+formatted);
    }

    @Override
    public void onFinish() {
        homeScreen.spinAvailable = true ;
        homeScreen.bonusTimerText.setText("Collect!");
    }
}
