/*
 * Handles a tap on the home tab: it moves the player's ViewPager to page 0 and shows the home icon
 * as selected. The other three icons switch to their plain drawables.
 */
package app.media.ui;

import android.view.View;

import com.sellenor.livevideocallandchat.R;

public class HomeTabClickListener implements View.OnClickListener {
    public final PlayerFragment f;

    public HomeTabClickListener(PlayerFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View view) {
        // The same icons are set by TabPageChangeListener case 0 when this changes the page.
        this.f.viewPager.setCurrentItem(0);
        this.f.homeTab.setImageResource(R.drawable.ic_home_select);
        this.f.secondTab.setImageResource(R.drawable.ic_browse);
        this.f.thirdTab.setImageResource(R.drawable.ic_search);
        this.f.fourthTab.setImageResource(R.drawable.ic_menu);
    }
}
