/*
 * Maps a pager position to the photo view shown there, so the gesture transition library can
 * animate from it. It looks the position up in the owner's pagerAdapter active views and returns
 * null when no holder is active or any lookup or cast fails.
 */
package app.gallery;

import android.util.Log;
import android.view.View;

import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;

import app.pager.RecyclingPagerAdapter;

public class PageViewProvider extends SimpleTracker {
    public final MediaGalleryFragment owner;

    public PageViewProvider(MediaGalleryFragment mediaGalleryFragment) {
        this.owner = mediaGalleryFragment;
    }

    @Override
    public View getViewAt(int i) {
        try {
            Log.e("View Pager Position", "" + i);
            RecyclingPagerAdapter.ViewHolder holder = this.owner.pagerAdapter.activeViews.get(i);
            if (holder == null) {
                return null;
            }
            return ((MediaGalleryFragment.PhotoPagerAdapter.PhotoPageHolder) holder).photoView;
        } catch (Exception unused) {
            return null;
        }
    }
}
