/*
 * Opens a pager page's video in another app. The item's media URI is resolved to a file path,
 * wrapped as a FileProvider URI with the package name plus ".provider" as its authority, and sent
 * in an ACTION_VIEW intent that grants read permission.
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.media.model.MediaItem;
import app.util.AppUtils;

import java.io.File;

public class VideoOpenClickListener implements View.OnClickListener {
    public final MediaItem item;
    public final MediaGalleryFragment.PhotoPagerAdapter adapter;
    public VideoOpenClickListener(MediaGalleryFragment.PhotoPagerAdapter photoPagerAdapter, MediaItem mediaItem) {
        this.adapter=photoPagerAdapter;
        this.item=mediaItem;

    }

    @Override
    public void onClick(View view) {
        try {

            Uri uri= FileProvider.getUriForFile(adapter.activity,adapter.activity.getPackageName()+".provider",
                    new File( AppUtils.getFilePath(adapter.activity.getContentResolver(), item.uri)));


               Intent intent=new Intent(Intent.ACTION_VIEW);
              intent.setDataAndType(uri,"video/*");
             intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                adapter.activity.startActivity(intent);
                // Set only after startActivity returns, so the fragment stores its next two loader
                // results without rebuilding; a failure before this line leaves the flag
                // unchanged.
                MediaGalleryFragment.skipLoad =true;

        }
        catch (Exception z){
            z.printStackTrace();
        }
    }
}
