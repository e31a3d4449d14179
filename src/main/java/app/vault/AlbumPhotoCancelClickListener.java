/*
 * Click handler for the album photo screen that cancels the dialog it was built with; the activity
 * argument is not kept.
 */
package app.vault;

import android.app.Dialog;
import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;

public class AlbumPhotoCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public AlbumPhotoCancelClickListener(AlbumPhotoActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // cancel() also fires any cancel listener set on the dialog.
        dialog.cancel();
    }
}
