/*
 * On dialog cancellation, stops the album photo screen's current task via
 * owner.currentTask.cancel(true), reached through the RestoreTask it holds; the activity argument
 * is not stored.
 */
package app.vault;

import android.content.DialogInterface;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumPhotoActivity;

public class AlbumPhotoSecondTaskCancelListener implements DialogInterface.OnCancelListener {
    public final AlbumPhotoActivity.RestoreTask taskHolder;

    public AlbumPhotoSecondTaskCancelListener(AlbumPhotoActivity.RestoreTask taskHolder, AlbumPhotoActivity activity) {
        this.taskHolder = taskHolder;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // This cancels whatever task currentTask holds now, which need not be this RestoreTask.
        taskHolder.owner.currentTask.cancel(true);
    }
}
