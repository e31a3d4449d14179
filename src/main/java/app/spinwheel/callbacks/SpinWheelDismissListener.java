/*
 * Close button for the spin wheel mode dialog. It plays the click sound, dismisses the dialog and
 * clears the screen's stored reference.
 */
package app.spinwheel.callbacks;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.SpinWheelScreen;

import utils.SoundManager;

public class SpinWheelDismissListener implements View.OnClickListener {
    public final SpinWheelScreen screen;

    public SpinWheelDismissListener(final SpinWheelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        Dialog dlg = SpinWheelScreen.getDialog(screen);

        // Once the reference has been cleared, later clicks do nothing.
        if (dlg != null) {
            SoundManager.playClick();
            dlg.dismiss();
            SpinWheelScreen.setDialog(screen, null);
        }
    }
}
