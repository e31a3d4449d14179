/*
 * When a dialog is cancelled, stops the album photo screen's running task by calling cancel(true)
 * on owner.currentTask, reached through the DeleteTask it holds.
 */
package app.vault;

import android.content.DialogInterface;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;

public class AlbumPhotoCancelTaskListener implements DialogInterface.OnCancelListener {
    public final AlbumPhotoActivity.DeleteTask taskHolder;

    public AlbumPhotoCancelTaskListener(AlbumPhotoActivity.DeleteTask taskHolder) {
        this.taskHolder = taskHolder;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // currentTask must be non-null by the time the dialog can be cancelled.
        taskHolder.owner.currentTask.cancel(true);
    }
}
