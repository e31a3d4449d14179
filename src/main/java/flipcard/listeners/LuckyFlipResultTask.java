/*
 * Shows the outcome of a lucky flip round. Index 0 counts as a loss and any other index as a win,
 * and each outcome gets its own hint text and sound.
 */
package flipcard.listeners;

import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.LuckyFlipCardScreen;
import utils.SoundManager;

public class LuckyFlipResultTask implements Runnable {

    private final LuckyFlipCardScreen screen;
    private final int index;

    public LuckyFlipResultTask(LuckyFlipCardScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void run() {
        if (this.index == 0) {
            LuckyFlipCardScreen.getHintText(this.screen).setText("Better Luck Next Time");
            SoundManager.onLose();
        } else {
            LuckyFlipCardScreen.getHintText(this.screen).setText("Congratulations \n You Win");
            SoundManager.onWin();
        }
        // The result panel is shown in both cases, only after its hint text has been set.
        LuckyFlipCardScreen.getResultPanel(this.screen).setVisibility(View.VISIBLE);
        // A loss resets the round at once, while a win, for example with index 3, passes 3 on to
        // scheduleResultOf.
        if (this.index == 0) {
            LuckyFlipCardScreen.resetRoundOf(this.screen);
        } else {
            LuckyFlipCardScreen.scheduleResultOf(this.screen, this.index);
        }
    }
}
