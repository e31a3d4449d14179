package app.spinwheel.callbacks;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.SlotMachin.SlotMachine2;
import com.sellenor.livevideocallandchat.SpinWheel.SlotMachineScreen;

import utils.SoundManager;
import helpers.CoinStore;
import util.TextFormatter;

/**
 * Handles a paid level choice in the slot machine dialog; index decides the heart charge.
 */
public class SlotMachineLevelClickListener implements View.OnClickListener {
    public final SlotMachineScreen screen;
    public final int index;

    public SlotMachineLevelClickListener(final SlotMachineScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // A null dialog means it was already closed, so repeat clicks never charge twice.
        Dialog dlg = SlotMachineScreen.getDialog(screen);

        if (dlg != null) {
            SoundManager.playClick();
            // Leaves index minus 10 hearts, then opens the slot machine game screen.
            CoinStore.setHearts(screen, index - 10);
            TextFormatter.openActivity(screen, SlotMachine2.class);
            dlg.dismiss();
            SlotMachineScreen.setDialog(screen, null);
        }
    }
}
