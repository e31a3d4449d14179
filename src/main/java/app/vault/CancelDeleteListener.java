package app.vault;

import android.content.DialogInterface;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.FullScreenViewActivity;

/**
 * "no" in the viewer's delete dialog: only closes it.
 */
public class CancelDeleteListener implements DialogInterface.OnClickListener {
    public CancelDeleteListener(FullScreenViewActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
