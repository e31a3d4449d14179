/*
 * Click handler for the exit dialog's confirm button.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;

/** Exit dialog "Yes": close the dialog and leave Home. */
public class ExitDialogConfirmAction implements View.OnClickListener {
    public final HomeScreen screen;
    public final Dialog dialog;

    public ExitDialogConfirmAction(HomeScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before the exit helper runs, so the dialog is closed before Home is left.
        dialog.dismiss();
        HomeScreen.callExitHelper(screen);
    }
}
