package app.spinwheel.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.LuckyFlipCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.FlipCardScreen;

import utils.SoundManager;
import helpers.CoinStore;

/**
 * Handles a paid flip card choice, charging hearts and then starting the lucky flip card game.
 */
public class FlipCardLuckyClickListener implements View.OnClickListener {
    public final FlipCardScreen screen;
    public final int index;

    public FlipCardLuckyClickListener(final FlipCardScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // A null dialog means it was already closed, so repeat clicks never charge twice.
        Dialog dlg = FlipCardScreen.getDialog(screen);

        if (dlg != null) {
            SoundManager.playClick();

            CoinStore.setHearts(screen, index - 10);
            // Set before showAdThenStartGame, because the flip card ad callbacks launch intent.
            screen.intent = new Intent(screen, LuckyFlipCardScreen.class);
            screen.showAdThenStartGame();

            dlg.dismiss();
            FlipCardScreen.setDialog(screen, null);
        }
    }
}
