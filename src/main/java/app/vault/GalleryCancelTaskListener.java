/*
 * On dialog cancel, stops the gallery screen's loadTask with cancel(true), reached through the
 * owner of the HideMediaTask it holds; loadTask must be non-null then.
 */
package app.vault;

import android.content.DialogInterface;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.GalleryActivity;

public class GalleryCancelTaskListener implements DialogInterface.OnCancelListener {
    public final GalleryActivity.HideMediaTask taskHolder;

    public GalleryCancelTaskListener(GalleryActivity.HideMediaTask taskHolder) {
        this.taskHolder = taskHolder;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        taskHolder.owner.loadTask.cancel(true);
    }
}
