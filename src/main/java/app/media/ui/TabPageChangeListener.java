/*
 * Keeps PlayerFragment's four tab icons in step with its ViewPager. When a page is selected, by
 * swipe or by a tab listener's setCurrentItem, it marks that page's icon selected and resets the
 * other three. Pages 0 to 3 map to homeTab, secondTab, thirdTab and fourthTab. Any other index
 * changes nothing.
 */
package app.media.ui;

import androidx.viewpager.widget.ViewPager;

import com.sellenor.livevideocallandchat.R;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PlayerFragment f;

    public TabPageChangeListener(PlayerFragment f) {
        this.f = f;
    }

    /**
     * Scroll progress is ignored; icons change only once a page is selected.
     */
    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        switch (i) {
            case 0:
                // Setting the item that is already current does not fire onPageSelected again, so
                // this call does not loop back into this method.
                this.f.viewPager.setCurrentItem(0);
                // homeTab is the home icon, the only one with a separate _dis drawable for its
                // unselected state.
                this.f.homeTab.setImageResource(R.drawable.ic_home_select);
                this.f.secondTab.setImageResource(R.drawable.ic_browse);
                this.f.thirdTab.setImageResource(R.drawable.ic_search);
                this.f.fourthTab.setImageResource(R.drawable.ic_menu);
                return;
            case 1:
                this.f.viewPager.setCurrentItem(1);
                // On pages other than 0 the home icon takes its _dis drawable rather than a plain
                // one.
                this.f.homeTab.setImageResource(R.drawable.ic_home_select_dis);
                this.f.secondTab.setImageResource(R.drawable.ic_browse_select);
                this.f.thirdTab.setImageResource(R.drawable.ic_search);
                this.f.fourthTab.setImageResource(R.drawable.ic_menu);
                return;
            case 2:
                this.f.viewPager.setCurrentItem(2);
                this.f.homeTab.setImageResource(R.drawable.ic_home_select_dis);
                this.f.secondTab.setImageResource(R.drawable.ic_browse);
                this.f.thirdTab.setImageResource(R.drawable.ic_search_select);
                this.f.fourthTab.setImageResource(R.drawable.ic_menu);
                return;
            case 3:
                this.f.viewPager.setCurrentItem(3);
                this.f.homeTab.setImageResource(R.drawable.ic_home_select_dis);
                this.f.secondTab.setImageResource(R.drawable.ic_browse);
                this.f.thirdTab.setImageResource(R.drawable.ic_search);
                this.f.fourthTab.setImageResource(R.drawable.ic_menu_select);
                return;
            // Indexes outside 0 to 3 leave every icon as it was.
            default:
                return;
        }
    }

    /**
     * Drag and settle state changes are ignored as well.
     */
    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
