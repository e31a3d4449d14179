/*
 * Click handler for the exit dialog's cancel button; it only dismisses the dialog it was given,
 * and the stored screen is never used in onClick.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;

/** Exit dialog "No": stay on Home. */
public class ExitDialogCancelAction implements View.OnClickListener {
    public final HomeScreen screen;
    public final Dialog dialog;

    public ExitDialogCancelAction(HomeScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
