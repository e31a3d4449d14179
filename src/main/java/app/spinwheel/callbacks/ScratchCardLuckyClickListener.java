package app.spinwheel.callbacks;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.LuckyScratchCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCardScreen;

import utils.SoundManager;
import helpers.CoinStore;
import util.TextFormatter;

/**
 * Handles a paid level choice in the scratch card dialog; index decides the heart charge.
 */
public class ScratchCardLuckyClickListener implements View.OnClickListener {
    public final ScratchCardScreen screen;
    public final int index;

    public ScratchCardLuckyClickListener(final ScratchCardScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // A null dialog means it was already closed, so repeat clicks never charge twice.
        Dialog dlg = ScratchCardScreen.getDialog(screen);

        if (dlg != null) {
            SoundManager.playClick();

            // Leaves index minus 10 hearts; for example, 15 hearts leave 5.
            CoinStore.setHearts(screen, index - 10);
            TextFormatter.openActivity(screen, LuckyScratchCardScreen.class);

            // The screen's dialog reference is cleared after dismissing so later clicks find null.
            dlg.dismiss();
            ScratchCardScreen.setDialog(screen, null);
        }
    }
}
