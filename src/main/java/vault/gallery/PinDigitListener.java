/*
 * Handles a tap on a digit key by appending its digit to the pin of the PinLockView, which is
 * reached through the adapter's digit listener. While the pin is shorter than the view's pin
 * length, the digit is appended, the dots are updated, and the PinListener is told of the change
 * or the completion. A tap on a full pin does one of two things. Without a delete button it starts
 * a new pin with that digit; with one it repeats the completion.
 */
package vault.gallery;

import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.vault.view.PinLockView;

import pinlock.DigitHandler;

public class PinDigitListener implements View.OnClickListener {
    public final PinPadAdapter.DigitHolder holder;
    private final PinPadAdapter adapter;

    public PinDigitListener(PinPadAdapter.DigitHolder holder, PinPadAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        PinPadAdapter.DigitListener digitListener = adapter.digitListener;
        if(digitListener != null){
            // The tag holds the digit that was set when the key was bound.
            int digit = (Integer) v.getTag();
            DigitHandler handler = (DigitHandler) digitListener;
            if (PinLockView.getPin(handler.pinLockView).length() < handler.pinLockView.getPinLength()) {
                PinLockView pinLockView = handler.pinLockView;
                PinLockView.setPin(pinLockView, PinLockView.getPin(pinLockView).concat(String.valueOf(digit)));
                if (handler.pinLockView.isIndicatorDotsAttached()) {
                    PinLockView.getIndicatorDots(handler.pinLockView).updateDots(PinLockView.getPin(handler.pinLockView).length());
                }
                // The first digit sets the adapter's pinLength to 1 and rebinds the backspace key
                // so its icon can appear.
                if (PinLockView.getPin(handler.pinLockView).length() == 1) {
                    PinLockView.getPinAdapter(handler.pinLockView).pinLength = PinLockView.getPin(handler.pinLockView).length();
                    PinPadAdapter pinAdapter = PinLockView.getPinAdapter(handler.pinLockView);
                    // the backspace key is the last item
                    pinAdapter.notifyItemChanged(pinAdapter.getItemCount() - 1);
                }
                if (PinLockView.getPinListener(handler.pinLockView) != null) {
                    // For example, with a required length of 4, entering 5 after "123" gives
                    // "1235" and reports onPinComplete; after "12" it reports onPinChanged(3,
                    // "125").
                    if (PinLockView.getPin(handler.pinLockView).length() == PinLockView.getRequiredLength(handler.pinLockView)) {
                        PinLockView.getPinListener(handler.pinLockView).onPinComplete(PinLockView.getPin(handler.pinLockView));
                    } else {
                        PinLockView.getPinListener(handler.pinLockView).onPinChanged(PinLockView.getPin(handler.pinLockView).length(), PinLockView.getPin(handler.pinLockView));
                    }
                }
            } else if (!handler.pinLockView.isShowDeleteButton()) {
                // Without a delete button, a full pin is reset and the tapped digit starts the
                // next one, so the pin length becomes 1.
                handler.pinLockView.resetPinLockView();
                PinLockView pinLockView = handler.pinLockView;
                PinLockView.setPin(pinLockView, PinLockView.getPin(pinLockView).concat(String.valueOf(digit)));
                if (handler.pinLockView.isIndicatorDotsAttached()) {
                    PinLockView.getIndicatorDots(handler.pinLockView).updateDots(PinLockView.getPin(handler.pinLockView).length());
                }
                if (PinLockView.getPinListener(handler.pinLockView) != null) {
                    PinLockView.getPinListener(handler.pinLockView).onPinChanged(PinLockView.getPin(handler.pinLockView).length(), PinLockView.getPin(handler.pinLockView));
                }
            } else if (PinLockView.getPinListener(handler.pinLockView) != null) {
                // With a delete button shown, a tap on a full pin leaves it unchanged and reports
                // onPinComplete again with the same pin.
                PinLockView.getPinListener(handler.pinLockView).onPinComplete(PinLockView.getPin(handler.pinLockView));
            }
        }
    }
}
