/*
 * Handles a tap on the pin pad's backspace key by removing the last entered digit from the
 * PinLockView, which is reached through the adapter's action listener. It updates the indicator
 * dots. When the pin becomes empty, it rebinds the backspace key so its icon can hide. It then
 * reports the change to the view's PinListener.
 */
package vault.gallery;

import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.vault.view.PinLockView;

import pinlock.ActionHandler;

public class PinBackspaceListener implements View.OnClickListener {
    public final PinPadAdapter.BackspaceHolder holder;
    private final PinPadAdapter adapter;

    public PinBackspaceListener(PinPadAdapter.BackspaceHolder holder, PinPadAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Without an action listener the tap does nothing. A listener that is set must be an
        // ActionHandler, because it is cast to that type.
        PinPadAdapter.ActionListener actionListener = adapter.actionListener;
        if(actionListener != null){
            ActionHandler handler = (ActionHandler) actionListener;
            if (PinLockView.getPin(handler.pinLockView).length() > 0) {
                PinLockView pinLockView = handler.pinLockView;
                // For example, the pin "123" becomes "12".
                PinLockView.setPin(pinLockView, PinLockView.getPin(pinLockView).substring(0, PinLockView.getPin(handler.pinLockView).length() - 1));
                if (handler.pinLockView.isIndicatorDotsAttached()) {
                    PinLockView.getIndicatorDots(handler.pinLockView).updateDots(PinLockView.getPin(handler.pinLockView).length());
                }
                if (PinLockView.getPin(handler.pinLockView).length() == 0) {
                    // Setting pinLength to 0 before the rebind makes the backspace bind hide its
                    // icon.
                    PinLockView.getPinAdapter(handler.pinLockView).pinLength = PinLockView.getPin(handler.pinLockView).length();
                    PinPadAdapter pinAdapter = PinLockView.getPinAdapter(handler.pinLockView);
                    // the backspace key is the last item
                    pinAdapter.notifyItemChanged(pinAdapter.getItemCount() - 1);
                }
                if (PinLockView.getPinListener(handler.pinLockView) != null) {
                    // An emptied pin reports onClear and then clears the view's pin state; a
                    // shorter pin reports onPinChanged with its new length, such as 2 and "12".
                    if (PinLockView.getPin(handler.pinLockView).length() == 0) {
                        PinLockView.getPinListener(handler.pinLockView).onClear();
                        PinLockView.clearPin(handler.pinLockView);
                    } else {
                        PinLockView.getPinListener(handler.pinLockView).onPinChanged(PinLockView.getPin(handler.pinLockView).length(), PinLockView.getPin(handler.pinLockView));
                    }
                }
            } else if (PinLockView.getPinListener(handler.pinLockView) != null) {
                // Backspace on an already empty pin only reports onClear.
                PinLockView.getPinListener(handler.pinLockView).onClear();
            }
        }
    }
}
