/*
 * Rename-dialog callback for the image viewer that renames the current file on disk and updates
 * the viewer. It builds the new name from the typed text plus the old extension, asks the activity
 * for a unique file, renames, and then has the media scanner drop the old path from the content
 * store and index the new one. It also records both paths in GalleryGridActivity's static pending
 * collections and rebuilds the pager from the changed list.
 */
package app.gallery.handlers;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.activity.GalleryGridActivity;

import java.io.File;

import app.ui.dialog.RenameDialog;

public class RenameDialogListener implements RenameDialog.RenameCallback {
    public final File file;
    public final ViewerOptionsListener owner;

    public RenameDialogListener(ViewerOptionsListener owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void onRename(View btn, Dialog dialog, String renameText) {
        try {
            // Keeps the text from the last dot on, e.g. "a.b.jpg" gives ".jpg"; a name with no dot
            // has no extension.
            String extension = this.file.getName().lastIndexOf(".") < 0 ? "" : this.file.getName().substring(this.file.getName().lastIndexOf("."));
            // Files outside /storage/emulated/0/ are left unchanged, and the dialog is not
            // dismissed here in either case.
            if (this.owner.activity.imagePaths.get(this.owner.activity.currentPosition).startsWith("/storage/emulated/0/")) {
                // Both counters on the activity are zeroed immediately before uniqueFile is called
                // for this rename.
                this.owner.activity.renameCount = 0;
                this.owner.activity.duplicateCounter = 0;
                File newFile = this.owner.activity.uniqueFile(new File(this.file.getParent() + "/" + renameText + extension));
                // renameTo returns false on failure, and then no scan, list change or refresh flag
                // happens.
                if (this.file.renameTo(newFile)) {
                    // The old path is removed from the media store, the new one is indexed
                    String[] strArr = new String[1];
                    strArr[0] = this.file.getAbsolutePath();
                    MediaScannerConnection.scanFile(
                            this.owner.activity.getApplicationContext(),
                            strArr,
                            null,
                            new RenameScanListener(this));
                    strArr = new String[1];
                    strArr[0] = newFile.getAbsolutePath();
                    MediaScannerConnection.scanFile(
                            this.owner.activity.getApplicationContext(),
                            strArr,
                            null,
                            new RenameEmptyScanListener(this));
                    try {
                        // The new path is recorded as an addition and the old one as a removal;
                        // the old path must be read from imagePaths before the remove below.
                        GalleryGridActivity.pendingAdditions.add(newFile.getAbsolutePath());
                        GalleryGridActivity.pendingRemovals.add(this.owner.activity.imagePaths.get(this.owner.activity.currentPosition));
                        // The renamed file moves to the end of the list instead of keeping its
                        // slot, e.g. renaming index 1 of [a, b, c] gives [a, c, b2].
                        this.owner.activity.imagePaths.remove(this.owner.activity.currentPosition);
                        this.owner.activity.imagePaths.add(newFile.getAbsolutePath());
                        // A new adapter is set so the pager builds its pages again from the
                        // changed list.
                        this.owner.activity.pagerAdapter = this.owner.activity.new ImagePagerAdapter();
                        this.owner.activity.viewPager.setAdapter(this.owner.activity.pagerAdapter);
                        this.owner.activity.viewPager.setCurrentItem(this.owner.activity.imagePaths.size());
                        this.owner.activity.pagerAdapter.refresh();
                        GalleryGridActivity.needsRefresh = true;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }
}
