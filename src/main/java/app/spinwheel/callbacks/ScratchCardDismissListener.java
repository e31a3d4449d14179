/*
 * Close button for the scratch card level dialog. It plays the click sound, dismisses the dialog
 * and clears the screen's stored reference to it.
 */
package app.spinwheel.callbacks;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.ScratchCardScreen;

import utils.SoundManager;

public class ScratchCardDismissListener implements View.OnClickListener {
    public final ScratchCardScreen screen;

    public ScratchCardDismissListener(final ScratchCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        Dialog dlg = ScratchCardScreen.getDialog(screen);

        // A repeated click after clearing finds null and does nothing.
        if (dlg != null) {
            SoundManager.playClick();
            dlg.dismiss();
            ScratchCardScreen.setDialog(screen, null);
        }
    }
}
