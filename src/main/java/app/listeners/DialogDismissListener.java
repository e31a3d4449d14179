/*
 * On click, closes a dialog and then asks the splash activity to build its views.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class DialogDismissListener implements View.OnClickListener {

    public final SplashLaunchActivity activity;
    /**
     * The dialog this listener closes. It is never shown or recreated here.
     */
    public final Dialog dialog;

    public DialogDismissListener(SplashLaunchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The views are set up only after the dialog has gone, within the same click.
        activity.setupViews();
    }
}
