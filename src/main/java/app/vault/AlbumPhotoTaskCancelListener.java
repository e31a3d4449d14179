/*
 * When a dialog is cancelled, calls cancel(true) on the album photo screen's currentTask, found
 * through the DeleteTask it holds; the activity argument is dropped.
 */
package app.vault;

import android.content.DialogInterface;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;

public class AlbumPhotoTaskCancelListener implements DialogInterface.OnCancelListener {
    public final AlbumPhotoActivity.DeleteTask taskHolder;

    public AlbumPhotoTaskCancelListener(AlbumPhotoActivity.DeleteTask taskHolder, AlbumPhotoActivity activity) {
        this.taskHolder = taskHolder;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        taskHolder.owner.currentTask.cancel(true);
    }
}
