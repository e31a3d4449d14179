/*
 * When a dialog is cancelled, calls cancel(true) on the task field of the folder screen that owns
 * the MoveFilesTask held here.
 */
package app.vault;

import android.content.DialogInterface;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.SelectFolderActivity;

public class SelectFolderCancelListener implements DialogInterface.OnCancelListener {
    public final SelectFolderActivity.MoveFilesTask taskHolder;

    public SelectFolderCancelListener(SelectFolderActivity.MoveFilesTask taskHolder) {
        this.taskHolder = taskHolder;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        taskHolder.owner.task.cancel(true);
    }
}
