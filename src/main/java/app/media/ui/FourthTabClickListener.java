/*
 * Handles a tap on the fourth tab: it moves the player's ViewPager to page 3 and shows the fourth
 * icon as selected. The home icon switches to its _dis drawable.
 */
package app.media.ui;

import android.view.View;

import com.sellenor.livevideocallandchat.R;

public class FourthTabClickListener implements View.OnClickListener {
    public final PlayerFragment f;

    public FourthTabClickListener(PlayerFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View view) {
        // If this changes the page, TabPageChangeListener case 3 then applies the same four icons.
        this.f.viewPager.setCurrentItem(3);
        this.f.homeTab.setImageResource(R.drawable.ic_home_select_dis);
        this.f.secondTab.setImageResource(R.drawable.ic_browse);
        this.f.thirdTab.setImageResource(R.drawable.ic_search);
        this.f.fourthTab.setImageResource(R.drawable.ic_menu_select);
    }
}
