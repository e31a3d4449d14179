package app.gallery;

import android.util.Log;
import android.view.View;

public class PageViewProvider extends Ba.c_2 {
    public final MediaGalleryFragment owner;

    public PageViewProvider(MediaGalleryFragment mediaGalleryFragment) {
        this.owner = mediaGalleryFragment;
    }

    @Override
    public View b(int i) {
        try {
            Log.e("View Pager Position", "" + i);
            wa.a_2.a_3 holder = this.owner.pagerAdapter.d.get(i);
            if (holder == null) {
                return null;
            }
            // Assumes every holder in d is a PhotoPageHolder; any other type is caught and yields
            // null.
            return ((MediaGalleryFragment.PhotoPagerAdapter.PhotoPageHolder) holder).photoView;
        } catch (Exception unused) {
            return null;
        }
    }
}
