/*
 * Dialog button handler that starts a new DeleteTask on the album photo screen, stores it in
 * currentTask where the cancel listeners find it, then dismisses the dialog.
 */
package app.vault;

import android.content.DialogInterface;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;

public class AlbumPhotoStartTaskClickListener implements DialogInterface.OnClickListener {
    public final AlbumPhotoActivity activity;

    public AlbumPhotoStartTaskClickListener(AlbumPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // execute receives an empty String array, so the task gets no arguments.
        activity.currentTask = activity.new DeleteTask(activity).execute(new String[0]);
        dialog.dismiss();
    }
}
