/*
 * Countdown that writes into the home screen's spinTimerText label: while running it holds the
 * shared bonusAvailable flag false and shows the time left, and on finishing it sets the flag true
 * and shows "Collect".
 */
package app.spinwheel.callbacks;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;

import java.util.concurrent.TimeUnit;

public class CollectCountdownTimerAlt extends CountDownTimer {

    public final HomeScreen homeScreen;

    public CollectCountdownTimerAlt(HomeScreen homeScreen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.homeScreen = homeScreen;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each tick formats the time as hh:mm:ss by removing whole hours from the minutes and
        // whole minutes from the seconds; 59000 ms becomes 0 h, 0 min, 59 s, shown as 00:00:59.
        @SuppressLint("DefaultLocale") String formatted = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        homeScreen.bonusAvailable = false;
        homeScreen.spinTimerText.setText(""+formatted);
    }

    @Override
    public void onFinish() {
        homeScreen.bonusAvailable = true;
        homeScreen.spinTimerText.setText("Collect");
    }
}
