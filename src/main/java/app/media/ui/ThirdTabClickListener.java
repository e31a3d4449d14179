package app.media.ui;

import android.view.View;

import com.sellenor.livevideocallandchat.R;

/**
 * Selects page 2 and marks only the search icon as selected.
 */
public class ThirdTabClickListener implements View.OnClickListener {
    public final PlayerFragment f;

    public ThirdTabClickListener(PlayerFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View view) {
        this.f.pager.setCurrentItem(2);
        // All four icons are reset so the previously selected tab loses its highlight.
        this.f.cardFour.setImageResource(R.drawable.ic_home_select_dis);
        this.f.cardOne.setImageResource(R.drawable.ic_browse);
        this.f.cardTwo.setImageResource(R.drawable.ic_search_select);
        this.f.cardThree.setImageResource(R.drawable.ic_menu);
    }
}
