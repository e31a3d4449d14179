package app.media.ui;

import androidx.viewpager.widget.ViewPager;

import com.sellenor.livevideocallandchat.R;

/**
 * Keeps the tab icons in step with the pager when pages change.
 */
public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PlayerFragment f;

    public TabPageChangeListener(PlayerFragment f) {
        this.f = f;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    /**
     * Each case must set the same icons as the matching tab click listener.
     */
    @Override
    public void b(int i) {
        switch (i) {
            case 0:
                // Setting the page the pager is already showing, as happens after a swipe, does
                // not change the page.
                this.f.pager.setCurrentItem(0);
                // cardFour is the home icon, the only one with a separate _dis drawable for its
                // unselected state.
                this.f.cardFour.setImageResource(R.drawable.ic_home_select);
                this.f.cardOne.setImageResource(R.drawable.ic_browse);
                this.f.cardTwo.setImageResource(R.drawable.ic_search);
                this.f.cardThree.setImageResource(R.drawable.ic_menu);
                return;
            case 1:
                this.f.pager.setCurrentItem(1);
                this.f.cardFour.setImageResource(R.drawable.ic_home_select_dis);
                this.f.cardOne.setImageResource(R.drawable.ic_browse_select);
                this.f.cardTwo.setImageResource(R.drawable.ic_search);
                this.f.cardThree.setImageResource(R.drawable.ic_menu);
                return;
            case 2:
                this.f.pager.setCurrentItem(2);
                this.f.cardFour.setImageResource(R.drawable.ic_home_select_dis);
                this.f.cardOne.setImageResource(R.drawable.ic_browse);
                this.f.cardTwo.setImageResource(R.drawable.ic_search_select);
                this.f.cardThree.setImageResource(R.drawable.ic_menu);
                return;
            case 3:
                this.f.pager.setCurrentItem(3);
                this.f.cardFour.setImageResource(R.drawable.ic_home_select_dis);
                this.f.cardOne.setImageResource(R.drawable.ic_browse);
                this.f.cardTwo.setImageResource(R.drawable.ic_search);
                this.f.cardThree.setImageResource(R.drawable.ic_menu_select);
                return;
            // Pages beyond 3 leave the icons unchanged.
            default:
                return;
        }
    }

    @Override
    public void a(int i) {
    }
}
