/*
 * On click, dismisses the static BankScreen dialog, refreshes this screen's balance, then clears
 * that static dialog reference.
 */
package app.spinwheel.callbacks;

import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.BankScreen;

public class BankDialogDismissListener implements View.OnClickListener {
    public final BankScreen screen;

    public BankDialogDismissListener(final BankScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Needs BankScreen.dialog to be non-null here, because this line calls dismiss on it.
        BankScreen.dialog.dismiss();
        BankScreen.refreshBalance(screen);
        BankScreen.dialog = null;
    }
}
