package pinlock;

import com.sellenor.livevideocallandchat.Gallery.vault.view.PinLockView;

import vault.gallery.PinPadAdapter;

/**
 * Ties the pad's digit keys to their PinLockView (the key logic is in PinDigitListener).
 */
public class DigitHandler implements PinPadAdapter.DigitListener {
    public final PinLockView pinLockView;

    public DigitHandler(PinLockView pinLockView) {
        this.pinLockView = pinLockView;
    }
}
