/*
 * Handles a paid choice in the spin wheel mode dialog. It plays a sound, sets the hearts, picks
 * the wheel screen from mode, starts the ad flow that launches that intent, and then closes the
 * dialog. It does nothing unless a dialog is stored on the screen.
 */
package app.spinwheel.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.SpinWheelScreen;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel2;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel3;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel4;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel5;
import com.sellenor.livevideocallandchat.SpinWheel.spinWheel.SpinWheel6;

import utils.SoundManager;
import helpers.CoinStore;

public class SpinWheelModeClickListener implements View.OnClickListener {
    public final SpinWheelScreen screen;
    /**
     * Sets the hearts to index minus 10.
     */
    public final int index;
    /**
     * Picks the wheel screen: values 2 to 6 map to SpinWheel2 to SpinWheel6.
     */
    public final int mode;

    public SpinWheelModeClickListener(final SpinWheelScreen screen, int index, int mode) {
        this.screen = screen;
        this.index = index;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        Dialog dlg = SpinWheelScreen.getDialog(screen);

        if (dlg != null) {
            SoundManager.playClick();
            // Leaves index minus 10 hearts before choosing the wheel; index 12 leaves 2.
            CoinStore.setHearts(screen, index - 10);

            // For example, mode 4 sets the intent to SpinWheel4 before the ad starts.
            if (mode == 2) {
                screen.intent = new Intent(screen, SpinWheel2.class);
            } else if (mode == 3) {
                screen.intent = new Intent(screen, SpinWheel3.class);
            } else if (mode == 4) {
                screen.intent = new Intent(screen, SpinWheel4.class);
            } else if (mode == 5) {
                screen.intent = new Intent(screen, SpinWheel5.class);
            } else if (mode == 6) {
                screen.intent = new Intent(screen, SpinWheel6.class);
            } else {
                // Any other mode leaves the intent null, yet hearts have already been charged.
                screen.intent = null;
            }

            // Runs after the intent is set, since the ad callbacks start screen.intent when the ad
            // closes.
            screen.showAdThenStart();
            // The dialog closes only after the ad flow has been started.
            dlg.dismiss();
            SpinWheelScreen.setDialog(screen, null);
        }
    }
}
