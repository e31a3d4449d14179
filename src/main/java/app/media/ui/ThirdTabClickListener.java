/*
 * Handles a tap on the third tab: it moves the player's ViewPager to page 2 and marks the search
 * icon selected. The home icon switches to its _dis drawable.
 */
package app.media.ui;

import android.view.View;

import com.sellenor.livevideocallandchat.R;

public class ThirdTabClickListener implements View.OnClickListener {
    public final PlayerFragment f;

    public ThirdTabClickListener(PlayerFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View view) {
        // When this changes the page, TabPageChangeListener case 2 reapplies the same four icons.
        this.f.viewPager.setCurrentItem(2);
        this.f.homeTab.setImageResource(R.drawable.ic_home_select_dis);
        this.f.secondTab.setImageResource(R.drawable.ic_browse);
        this.f.thirdTab.setImageResource(R.drawable.ic_search_select);
        this.f.fourthTab.setImageResource(R.drawable.ic_menu);
    }
}
