/*
 * Runs once the free card has turned: it writes the outcome text, plays the matching sound,
 * reveals the result layout and then hands the same prize on to scheduleOption, which decides what
 * comes next.
 */
package updown;

import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.UpDown.UpDownScreen1;

import utils.SoundManager;

/** A second after the free card turns: show the outcome, then schedule the result screen. */
public class Screen1DelayedResultTask implements Runnable {
    public final UpDownScreen1 screen;
    public final int prize;

    public Screen1DelayedResultTask(UpDownScreen1 screen, int prize) {
        this.screen = screen;
        this.prize = prize;
    }

    @Override
    public void run() {
        // Only a positive prize shows the win text and sound; a prize of 0 gives the lose text.
        if (prize > 0) {
            UpDownScreen1.getInfoText(screen).setText("Congratulations \n You Win");
            SoundManager.onWin();
        } else {
            UpDownScreen1.getInfoText(screen).setText("Better Luck Next Time");
            SoundManager.onLose();
        }
        UpDownScreen1.getResultLayout(screen).setVisibility(View.VISIBLE);
        UpDownScreen1.scheduleOption(screen, prize);
    }
}
