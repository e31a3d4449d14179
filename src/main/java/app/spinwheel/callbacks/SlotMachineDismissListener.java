/*
 * Close button for the slot machine level dialog. It plays the click sound, dismisses the dialog
 * and clears the stored reference.
 */
package app.spinwheel.callbacks;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.SlotMachineScreen;

import utils.SoundManager;

public class SlotMachineDismissListener implements View.OnClickListener {
    public final SlotMachineScreen screen;

    public SlotMachineDismissListener(final SlotMachineScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        Dialog dlg = SlotMachineScreen.getDialog(screen);

        // Once the reference has been cleared, further clicks do nothing.
        if (dlg != null) {
            SoundManager.playClick();
            dlg.dismiss();
            SlotMachineScreen.setDialog(screen, null);
        }
    }
}
