/*
 * Runnable posted for the free slot machine: it shows the overlay with the given message, plays a
 * sound chosen by the score, then passes the score on to the machine's result scheduling.
 */
package callbacks;

import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.SlotMachin.SlotMachine1;

import utils.SoundManager;

/** The free slot's outcome, a second after the reels stop: show it, then schedule the result screen. */
public class DelayedMessageRunnable implements Runnable {
    public final SlotMachine1 machine;
    public final int score;
    public final String message;

    public DelayedMessageRunnable(SlotMachine1 machine, int score, String message) {
        this.machine = machine;
        this.score = score;
        this.message = message;
    }

    @Override
    public void run() {
        SlotMachine1.getOverlayLayout(machine).setVisibility(View.VISIBLE);
        SlotMachine1.getTitleText(machine).setText(message);
        // Only a positive score counts as a win; zero or a negative score plays the lose sound.
        if (score > 0) {
            SoundManager.onWin();
        } else {
            SoundManager.onLose();
        }
        SlotMachine1.accessScheduleResult(machine, score);
    }
}
