/*
 * Confirmation-dialog callback that deletes the image the viewer is showing. On confirm it deletes
 * the file, rescans the path so ViewerScanListener can remove the content entry, queues the path
 * in GalleryGridActivity.pendingRemovals, drops it from the viewer's list and rebuilds the pager;
 * cancel only closes the dialog.
 */
package app.gallery.handlers;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.activity.GalleryGridActivity;
import com.sellenor.livevideocallandchat.Gallery.activity.GalleryImageViewerAcrivity;

import java.io.File;

import app.ui.dialog.DialogFactory;

public class ViewerDeleteDialogListener implements DialogFactory.DialogCallback {
    public final GalleryImageViewerAcrivity activity;

    public ViewerDeleteDialogListener(GalleryImageViewerAcrivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(View btn, Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onConfirm(View btn, Dialog dialog) {
        try {
            File file = new File(this.activity.imagePaths.get(this.activity.currentPosition));
            // Only files on the primary external storage are deleted
            if (this.activity.imagePaths.get(this.activity.currentPosition).startsWith("/storage/emulated/0/")) {
                if (file.delete()) {
                    String[] strArr = new String[1];
                    strArr[0] = file.getAbsolutePath();
                    MediaScannerConnection.scanFile(
                            this.activity.getApplicationContext(),
                            strArr,
                            null,
                            new ViewerScanListener(this));
                    // The path is queued before the list entry is removed, since both read
                    // imagePaths at currentPosition.
                    GalleryGridActivity.pendingRemovals.add(activity.imagePaths.get(activity.currentPosition));
                    // Chooses the page to show after removal: if a later item exists, the same
                    // index now holds it, e.g. deleting index 1 of 4 stays on index 1; deleting
                    // the last item steps back one, e.g. index 3 of 4 goes to index 2.
                    if (this.activity.imagePaths.size() - 1 > this.activity.currentPosition) {
                        this.activity.imagePaths.remove(this.activity.currentPosition);
                        this.activity.pagerAdapter = this.activity.new ImagePagerAdapter();
                        this.activity.viewPager.setAdapter(this.activity.pagerAdapter);
                        this.activity.viewPager.setCurrentItem(this.activity.currentPosition);
                    } else {
                        this.activity.imagePaths.remove(this.activity.currentPosition);
                        this.activity.pagerAdapter = this.activity.new ImagePagerAdapter();
                        this.activity.viewPager.setAdapter(this.activity.pagerAdapter);
                        this.activity.viewPager.setCurrentItem(this.activity.currentPosition - 1);
                    }
                    this.activity.pagerAdapter.refresh();
                }
                // needsRefresh is set for any path under the storage prefix, even when delete
                // returned false.
                GalleryGridActivity.needsRefresh = true;
            }
        } catch (Exception e) {
            Log.e("ViewerDeleteDialog", "Could not delete image", e);
        }
        // The dialog is closed after success, after a failed delete and after a caught exception
        // alike.
        dialog.dismiss();
    }
}
