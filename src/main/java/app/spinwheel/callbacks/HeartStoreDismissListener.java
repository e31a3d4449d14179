/*
 * Close button for the heart store pack dialog. It plays the click sound, dismisses the dialog,
 * then clears the screen's stored reference to it.
 */
package app.spinwheel.callbacks;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.HeartStoreScreen;

import utils.SoundManager;

public class HeartStoreDismissListener implements View.OnClickListener {
    public final HeartStoreScreen screen;

    public HeartStoreDismissListener(final HeartStoreScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        Dialog dlg = HeartStoreScreen.getDialog(screen);

        // With no dialog stored, the click plays no sound and changes nothing.
        if (dlg != null) {
            SoundManager.playClick();
            dlg.dismiss();
            HeartStoreScreen.setDialog(screen, null);
        }
    }
}
