/*
 * Page-change listener for the image viewer that keeps currentPosition equal to the shown page,
 * the index the delete, rename and options handlers read.
 */
package app.gallery.handlers;

import androidx.viewpager.widget.ViewPager;

import com.sellenor.livevideocallandchat.Gallery.activity.GalleryImageViewerAcrivity;

public class ViewerPageListener implements ViewPager.OnPageChangeListener {
    public final GalleryImageViewerAcrivity activity;

    public ViewerPageListener(GalleryImageViewerAcrivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int pos) {
    }

    @Override
    public void onPageScrolled(int pos, float posOffset, int pixelsOffset) {
    }

    @Override
    public void onPageSelected(int pos) {
        try {
            this.activity.currentPosition = pos;
            // The counter is one-based, e.g. page index 0 of 12 images shows "1/12".
            this.activity.counterText.setText((this.activity.currentPosition + 1) + "/" + this.activity.imagePaths.size());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
