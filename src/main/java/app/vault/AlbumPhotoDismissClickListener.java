/*
 * Dialog button handler for the album photo screen that only dismisses the dialog; the activity
 * passed in is ignored, and dismiss does not fire a cancel listener.
 */
package app.vault;

import android.content.DialogInterface;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;

public class AlbumPhotoDismissClickListener implements DialogInterface.OnClickListener {

    public AlbumPhotoDismissClickListener(AlbumPhotoActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
