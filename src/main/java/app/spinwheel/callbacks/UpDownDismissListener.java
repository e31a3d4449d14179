/*
 * Close button for the up-down level dialog. It plays the click sound, dismisses the dialog and
 * clears the screen's stored reference.
 */
package app.spinwheel.callbacks;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.UpDownGameScreen;

import utils.SoundManager;

public class UpDownDismissListener implements View.OnClickListener {
    public final UpDownGameScreen screen;

    public UpDownDismissListener(final UpDownGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        Dialog dlg = UpDownGameScreen.getDialog(screen);

        // A repeated click after clearing finds null and does nothing.
        if (dlg != null) {
            SoundManager.playClick();
            dlg.dismiss();
            UpDownGameScreen.setDialog(screen, null);
        }
    }
}
