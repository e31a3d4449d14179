/*
 * Sleep timer for the player service. Each tick writes the remaining time as HH:MM:SS into the
 * activity's sleep-timer text. When it finishes, it clears sleepTimerActive and sends the service
 * an intent with action "action.stopforeground".
 */
package app.listeners;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.sellenor.livevideocallandchat.COC_PlayerService;
import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

import util.TextFormatter;

public class PlayerStopTimer extends CountDownTimer {

    public final COC_PlayerService service;

    public PlayerStopTimer(COC_PlayerService service, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.service = service;
    }

    @Override
    public void onFinish() {
        COC_PlayerActivity.sleepTimerActive = false;
        Intent intent = new Intent(service, COC_PlayerService.class);
        intent.setAction("action.stopforeground");
        // The stop is requested as a service intent, so it is handled where the service processes
        // that action.
        service.startService(intent);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 3,725,000 ms is 3725 s, giving seconds 3725 % 60 = 5, minutes 62 % 60 = 2 and
        // hours 1, shown as 01:02:05. Hours wrap at 24.
        int seconds = (int) (millisUntilFinished / 1000) % 60;
        int minutes = (int) ((millisUntilFinished / 60000) % 60);
        int hours = (int) ((millisUntilFinished / 3600000) % 24);
        TextView textView = COC_PlayerActivity.sleepTimerText;
        // The null check lets ticks keep running while no text view is set.
        if (textView != null) {
            textView.setText(TextFormatter.newBuilder("Stop Music ").append(String.format("%02d:%02d:%02d", hours, minutes, seconds)).toString());
        }
    }
}
