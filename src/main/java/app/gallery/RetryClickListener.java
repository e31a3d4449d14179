/*
 * Forwards a tap on a pager photo to the adapter's page callback, cast to PagerCallbackAdapter, by
 * calling refreshContent; a null or other callback type throws, and the exception is printed.
 */
package app.gallery;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {

    public final MediaGalleryFragment.PhotoPagerAdapter adapter;

    public RetryClickListener(MediaGalleryFragment.PhotoPagerAdapter photoPagerAdapter) {
        adapter=photoPagerAdapter;
    }

    @Override
    public void onClick(View view) {
        try {
            MediaGalleryFragment.PhotoPagerAdapter.PageCallback pageCallback=adapter.pageCallback;
            ((PagerCallbackAdapter)pageCallback).refreshContent();
        }
        catch (Exception t){
            t.printStackTrace();
        }
    }
}
