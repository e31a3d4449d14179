package app.gallery;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.activity.SingleItemActivity;

/**
 * Timeline pager's "strip view" button: opens the single-item pager with its thumbnail strip at
 * the photo shown.
 */
public class OpenSingleItemListener implements View.OnClickListener {
    public final MediaGalleryFragment fragment;

    public OpenSingleItemListener(MediaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), SingleItemActivity.class);
        intent.putExtra("position", fragment.viewPager.getCurrentItem());
        fragment.startActivity(intent);
    }
}
