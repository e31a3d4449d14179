/*
 * On a long press of a pager page, opens a file-information dialog for that page's media item
 * through the activity's fragment manager, unless the gallery is in selection mode. Images (label
 * "1") and other items take separate branches that do the same thing.
 */
package app.gallery;

import android.view.View;

import app.ui.dialog.FileInfoDialog;
import app.media.model.MediaItem;

public class PagerPhotoLongClickListener implements View.OnLongClickListener {
    public final MediaItem item;
    public final MediaGalleryFragment.PhotoPagerAdapter adapter;

    public PagerPhotoLongClickListener(MediaGalleryFragment.PhotoPagerAdapter photoPagerAdapter, MediaItem mediaItem) {
        this.adapter=photoPagerAdapter;
        this.item=mediaItem;
    }

    @Override
    public boolean onLongClick(View view) {
        try{
            // Reads the fragment's static flag at press time, so the current mode applies rather
            // than the mode at binding.
            if (MediaGalleryFragment.selectionMode){
                return false;
            }

            if (item.label.equalsIgnoreCase("1")){

                try {
                    FileInfoDialog imageDialogFragment=new FileInfoDialog(item.uri,null);
                    imageDialogFragment.show(adapter.activity.getFragmentManager(),"");

                }
                catch (Exception df){
                    df.printStackTrace();
                }
            }
            else {

                try {
                    FileInfoDialog imageDialogFragment=new FileInfoDialog(item.uri,null);
                    imageDialogFragment.show(adapter.activity.getFragmentManager(),"");


                }
                catch (Exception k){
                    k.printStackTrace();
                }

            }


        }
        catch (Exception s){
           s.printStackTrace();
        }

        return false;
    }
}
