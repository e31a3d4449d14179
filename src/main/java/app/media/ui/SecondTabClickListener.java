/*
 * Handles a tap on the second tab: it moves the player's ViewPager to page 1 and marks the browse
 * icon selected. The home icon switches to its _dis drawable.
 */
package app.media.ui;

import android.view.View;

import com.sellenor.livevideocallandchat.R;

public class SecondTabClickListener implements View.OnClickListener {
    public final PlayerFragment f;

    public SecondTabClickListener(PlayerFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View view) {
        // When this changes the page, TabPageChangeListener case 1 reapplies the same four icons.
        this.f.viewPager.setCurrentItem(1);
        this.f.homeTab.setImageResource(R.drawable.ic_home_select_dis);
        this.f.secondTab.setImageResource(R.drawable.ic_browse_select);
        this.f.thirdTab.setImageResource(R.drawable.ic_search);
        this.f.fourthTab.setImageResource(R.drawable.ic_menu);
    }
}
