/*
 * Handles the create button of the new-album dialog on the album screen: a name
 * AppUtils.hasTempFile reports is refused with a toast and the dialog stays open, otherwise
 * AppUtils.createCacheDir makes it, the album list is refreshed and the dialog closes.
 */
package app.vault;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.util.AppUtils;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumActivity;

public class CreateAlbumClickListener implements View.OnClickListener {
    public final AlbumActivity activity;
    public final EditText text;
    public final Dialog dialog;

    public CreateAlbumClickListener(AlbumActivity activity, EditText text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Null text leaves the dialog open and changes nothing.
        if (this.text.getText() != null) {
            String name = this.text.getText().toString();
            if (AppUtils.hasTempFile(name)) {
                AppUtils.showToast(this.activity, "Directory already exists!!");
                return;
            }
            AppUtils.createCacheDir(name);
            // The list is refreshed only after the directory has been created.
            this.activity.refreshAlbums();
            dialog.cancel();
        }
    }
}
