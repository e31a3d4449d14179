/*
 * Runnable for the second slot machine: it makes the overlay visible with the message, plays the
 * win or lose sound, then hands the score to the machine's result scheduling.
 */
package callbacks;

import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.SlotMachin.SlotMachine2;

import utils.SoundManager;

/** The paid slot's outcome, a second after the reels stop: show it, then schedule the result screen. */
public class DelayedWinRunnable implements Runnable {
    public final SlotMachine2 machine;
    public final int score;
    public final String message;

    public DelayedWinRunnable(SlotMachine2 machine, int score, String message) {
        this.machine = machine;
        this.score = score;
        this.message = message;
    }

    @Override
    public void run() {
        SlotMachine2.getOverlayLayout(machine).setVisibility(View.VISIBLE);
        SlotMachine2.getTitleText(machine).setText(message);
        // A score of 0 or below plays the lose sound.
        if (score > 0) {
            SoundManager.onWin();
        } else {
            SoundManager.onLose();
        }
        // Scheduling comes last, after the outcome is on screen.
        SlotMachine2.accessScheduleResult(machine, score);
    }
}
