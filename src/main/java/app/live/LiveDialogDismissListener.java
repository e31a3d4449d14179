/*
 * Cancels its stored Dialog on click; the not-live status dialog, built non-cancelable, uses it on
 * its close icon.
 */
package app.live;

import android.app.Dialog;
import android.view.View;

public class LiveDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public LiveDialogDismissListener(LiveDialogListener listener, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.cancel();
    }
}
