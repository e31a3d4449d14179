package app.spinwheel.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.UpDown.UpDownScreen2;
import com.sellenor.livevideocallandchat.SpinWheel.UpDownGameScreen;

import utils.SoundManager;
import helpers.CoinStore;

/**
 * Handles a paid up-down choice, charging hearts and then opening the second up-down screen after
 * the ad.
 */
public class UpDownLuckyClickListener implements View.OnClickListener {
    public final UpDownGameScreen screen;
    public final int index;

    public UpDownLuckyClickListener(final UpDownGameScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // A null dialog means it was already closed, so repeat clicks never charge twice.
        Dialog dlg = UpDownGameScreen.getDialog(screen);

        if (dlg != null) {
            SoundManager.playClick();

            CoinStore.setHearts(screen, index - 10);
            // The intent must be set before showAdThenStart, since the ad callbacks launch
            // screen.intent.
            screen.intent = new Intent(screen, UpDownScreen2.class);
            screen.showAdThenStart();

            dlg.dismiss();
            UpDownGameScreen.setDialog(screen, null);
        }
    }
}
