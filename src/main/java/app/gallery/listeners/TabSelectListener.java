package app.gallery.listeners;

import com.sellenor.livevideocallandchat.Gallery.MainActivity;
import com.sellenor.livevideocallandchat.R;

import com.fxn.ClickHandler;

/**
 * Bottom navigation ids map to pager pages 0, 1 and 2 (the timeline); any other id is ignored.
 */
public class TabSelectListener implements ClickHandler {
    public TabSelectListener(MainActivity activity) {
    }

    @Override // navigation.ClickHandler
    public void onTabSelected(int id) {
        switch (id) {
            case R.id.nav_all_creation /* R.id.nav_all_creation */:
                MainActivity.viewPager.setCurrentItem(0);
                return;
            case R.id.nav_my_creation /* R.id.nav_my_creation */:
                MainActivity.viewPager.setCurrentItem(1);
                return;
            case R.id.nav_timeline:
                MainActivity.viewPager.setCurrentItem(2);
                return;
            default:
                return;
        }
    }
}
