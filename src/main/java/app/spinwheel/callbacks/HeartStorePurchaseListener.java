/*
 * Buy button in the heart store pack dialog. When the dialog is open, it purchases the bound item,
 * plays the click sound, and closes and clears the dialog.
 */
package app.spinwheel.callbacks;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.HeartStoreScreen;

import utils.SoundManager;
import common.StoreItem;

public class HeartStorePurchaseListener implements View.OnClickListener {
    public final HeartStoreScreen screen;
    public final StoreItem item;

    public HeartStorePurchaseListener(final HeartStoreScreen screen, StoreItem item) {
        this.screen = screen;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Dialog dlg = HeartStoreScreen.getDialog(screen);

        // With no dialog stored, the click buys nothing.
        if (dlg != null) {
            // The purchase runs before the sound and the dismissal.
            screen.purchasePack(item);
            SoundManager.playClick();
            dlg.dismiss();
            HeartStoreScreen.setDialog(screen, null);
        }
    }
}
