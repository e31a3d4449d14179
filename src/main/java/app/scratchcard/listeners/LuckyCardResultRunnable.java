package app.scratchcard.listeners;

import android.view.View;

import utils.SoundManager;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.LuckyScratchCardScreen;

/**
 * Posted runnable that shows the lucky-game outcome. A result of 0 is a loss and any other value
 * is a win.
 */
public class LuckyCardResultRunnable implements Runnable {
    public final LuckyScratchCardScreen screen;
    public final int result;

    public LuckyCardResultRunnable(LuckyScratchCardScreen screen, int result) {
        this.screen = screen;
        this.result = result;
    }

    @Override
    public void run() {
        // The lose or win text and the matching sound are set before the result layout appears
        // and the game is finished.
        if (result == 0) {
            LuckyScratchCardScreen.getTitleText(screen).setText("Better Luck Next Time");
            SoundManager.onLose();
        } else {
            LuckyScratchCardScreen.getTitleText(screen).setText("Congratulations \n You Win");
            SoundManager.onWin();
        }
        LuckyScratchCardScreen.getResultLayout(screen).setVisibility(View.VISIBLE);
        LuckyScratchCardScreen.postShowResult(screen, result);
    }
}
