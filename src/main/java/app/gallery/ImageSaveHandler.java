/*
 * Writes the bundled zzzzzz drawable as a PNG into a folder named by the caller under external
 * storage, then asks the media scanner to index the resulting file.
 */
package app.gallery;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import com.sellenor.livevideocallandchat.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ui.dialog.FolderNameDialog;

/**
 * Saves a bundled drawable as zzzzzz.png into the named folder on external storage and scans it.
 */
public class ImageSaveHandler implements FolderNameDialog.FolderNameListener {

    public final FolderGalleryFragment fragment;

    public ImageSaveHandler(FolderGalleryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * photoPath is resolved relative to the external storage root and any missing folders are
     * created; an existing zzzzzz.png there is overwritten.
     */
    public void saveWatermarkImage(View v, Dialog dialog, String photoPath) {
        File myDir = new File(Environment.getExternalStorageDirectory(), photoPath);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        Bitmap bm = BitmapFactory.decodeResource(fragment.getResources(), R.drawable.zzzzzz);
        File myFile = new File(myDir, "zzzzzz.png");
        // Write errors are only logged and the scan below still runs, even for a file that was not
        // written; a null decode result also ends in the generic catch.
        try (FileOutputStream out = new FileOutputStream(myFile)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            // The stream is also closed by try-with-resources when compress or flush throws.
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        MediaScannerConnection.scanFile(fragment.getHostActivity(), new String[]{myFile.getAbsolutePath()}, null, new ImageSaveScanListener(this));
    }

}
