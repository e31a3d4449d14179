package flipcard.listeners;

import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.FreeFlipCardScreen;
import utils.SoundManager;

public class FreeFlipShowResultTask implements Runnable {

    private final FreeFlipCardScreen screen;
    private final int index;

    public FreeFlipShowResultTask(FreeFlipCardScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void run() {
        // The panel is made visible first, so it is on screen before the sound and result
        // scheduling for this index.
        FreeFlipCardScreen.getResultPanel(this.screen).setVisibility(View.VISIBLE);
        SoundManager.onWin();
        FreeFlipCardScreen.scheduleResultOf(this.screen, this.index);
    }
}
