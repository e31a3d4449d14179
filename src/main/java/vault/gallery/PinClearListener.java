/*
 * Long-pressing the backspace key resets the PinLockView behind the adapter's action listener and
 * reports onClear to its PinListener, if one is set.
 */
package vault.gallery;

import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.vault.view.PinLockView;

import pinlock.ActionHandler;

public class PinClearListener implements View.OnLongClickListener {
    public final PinPadAdapter.BackspaceHolder holder;
    private final PinPadAdapter adapter;

    public PinClearListener(PinPadAdapter.BackspaceHolder holder, PinPadAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        PinPadAdapter.ActionListener actionListener = adapter.actionListener;
        if(actionListener == null){
            // Returning true consumes the long press in every case, so no ordinary backspace click
            // follows it.
            return true;
        }
        ActionHandler handler = (ActionHandler) actionListener;
        handler.pinLockView.resetPinLockView();
        if (PinLockView.getPinListener(handler.pinLockView) != null) {
            PinLockView.getPinListener(handler.pinLockView).onClear();
        }
        return true;
    }
}
