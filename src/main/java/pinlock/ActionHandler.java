package pinlock;

import com.sellenor.livevideocallandchat.Gallery.vault.view.PinLockView;

import vault.gallery.PinPadAdapter;

/**
 * Ties the pad's backspace key to its PinLockView (the key logic is in PinBackspaceListener and
 * PinClearListener).
 */
public class ActionHandler implements PinPadAdapter.ActionListener {
    public final PinLockView pinLockView;

    public ActionHandler(PinLockView pinLockView) {
        this.pinLockView = pinLockView;
    }
}
