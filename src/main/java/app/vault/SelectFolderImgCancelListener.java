/*
 * On dialog cancel, stops the folder-image screen's task with cancel(true), reached through the
 * owner of the MoveImagesTask held here.
 */
package app.vault;

import android.content.DialogInterface;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.SelectFolderImgActivity;

public class SelectFolderImgCancelListener implements DialogInterface.OnCancelListener {
    public final SelectFolderImgActivity.MoveImagesTask taskHolder;

    public SelectFolderImgCancelListener(SelectFolderImgActivity.MoveImagesTask taskHolder) {
        this.taskHolder = taskHolder;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        taskHolder.owner.task.cancel(true);
    }
}
