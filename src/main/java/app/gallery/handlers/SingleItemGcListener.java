/*
 * Click handler that only requests garbage collection; its constructor takes a pager adapter but
 * keeps no reference to it.
 */
package app.gallery.handlers;

import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.activity.SingleItemActivity;

public class SingleItemGcListener implements View.OnClickListener {

    public SingleItemGcListener(SingleItemActivity.ImagePagerAdapter singleItemAdapter) {
    }

    @Override
    public void onClick(View v) {
        System.gc();
    }

}
