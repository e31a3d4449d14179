/*
 * Page-change listener for the single-item activity's pager that mirrors the selected page onto
 * bottomGallery, so page n selects item n without animation. The scroll callbacks do nothing.
 */
package app.gallery.handlers;

import androidx.viewpager.widget.ViewPager;

import com.sellenor.livevideocallandchat.Gallery.activity.SingleItemActivity;

public class SingleItemPageListener implements ViewPager.OnPageChangeListener {
    public final SingleItemActivity activity;

    public SingleItemPageListener(SingleItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int args) {
    }

    @Override
    public void onPageScrolled(int args1, float args2, int args3) {
    }

    @Override
    public void onPageSelected(int pos) {
        this.activity.bottomGallery.setSelection(pos, false);
    }
}
