/*
 * Item-click handler for an adapter view in the single-item activity: tapping position n jumps the
 * activity's pager to page n with smooth scrolling off, so no animation plays.
 */
package app.gallery.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.sellenor.livevideocallandchat.Gallery.activity.SingleItemActivity;

public class SingleItemClickListener implements AdapterView.OnItemClickListener {
    public final SingleItemActivity activity;

    public SingleItemClickListener(SingleItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {
        this.activity.pager.setCurrentItem(pos, false);
    }

}
