/*
 * Handles the create button of a folder dialog on the album photo screen: the typed name is
 * refused if AppUtils.hasTempFile reports it, otherwise AppUtils.createCacheDir makes it, the
 * dialog closes and the screen goes back.
 */
package app.vault;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.util.AppUtils;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;

public class AlbumPhotoCreateFolderListener implements View.OnClickListener {
    public final AlbumPhotoActivity activity;
    public final EditText text;
    public final Dialog dialog;

    public AlbumPhotoCreateFolderListener(AlbumPhotoActivity activity, EditText text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With null text nothing happens and the dialog stays open.
        if (this.text.getText() != null) {
            String name = this.text.getText().toString();
            if (AppUtils.hasTempFile(name)) {
                // The early return keeps the dialog open so another name can be typed.
                AppUtils.showToast(this.activity, "Directory already exists!!");
                return;
            }
            AppUtils.createCacheDir(name);
            dialog.cancel();
            activity.onBackPressed();
        }
    }
}
