/*
 * Close button for the flip card level dialog. It plays the click sound, dismisses the dialog and
 * clears the screen's stored reference to it.
 */
package app.spinwheel.callbacks;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.FlipCardScreen;

import utils.SoundManager;

public class FlipCardDismissListener implements View.OnClickListener {
    public final FlipCardScreen screen;

    public FlipCardDismissListener(final FlipCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        Dialog dlg = FlipCardScreen.getDialog(screen);

        // The reference is cleared below, so a repeated click finds null and does nothing.
        if (dlg != null) {
            SoundManager.playClick();
            dlg.dismiss();
            FlipCardScreen.setDialog(screen, null);
        }
    }
}
