/*
 * Runs once the paid card has turned: it sets the outcome text, plays the win or lose sound, makes
 * the result layout visible and passes the prize on to scheduleOption.
 */
package updown;

import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.UpDown.UpDownScreen2;

import utils.SoundManager;

/** A second after the paid card turns: show the outcome, then schedule the result screen. */
public class Screen2DelayedResultTask implements Runnable {
    public final UpDownScreen2 screen;
    public final int prize;

    public Screen2DelayedResultTask(UpDownScreen2 screen, int prize) {
        this.screen = screen;
        this.prize = prize;
    }

    @Override
    public void run() {
        if (prize > 0) {
            UpDownScreen2.getInfoText(screen).setText("Congratulations \n You Win");
            SoundManager.onWin();
        } else {
            UpDownScreen2.getInfoText(screen).setText("Better Luck Next Time");
            SoundManager.onLose();
        }
        // The layout is made visible before scheduleOption runs, so the outcome is already on
        // screen whatever that call goes on to schedule.
        UpDownScreen2.getResultLayout(screen).setVisibility(View.VISIBLE);
        UpDownScreen2.scheduleOption(screen, prize);
    }
}
