/*
 * Click handler on the album screen that cancels the dialog it holds; the AlbumActivity argument
 * is accepted but not stored.
 */
package app.vault;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumActivity;

public class DialogCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelClickListener(AlbumActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
