/*
 * Click handler for the second tab: marks its icon selected, unmarks the first tab's icon and
 * shows a new PlayerFragment in the main activity's container.
 */
package ui;

import com.sellenor.livevideocallandchat.R;
import android.view.View;
import androidx.fragment.app.FragmentTransaction;

import app.media.ui.PlayerFragment;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class TabTwoClickListener implements View.OnClickListener {

    public final COC_MainActivity activity;

    public TabTwoClickListener(COC_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tabOneIcon.setImageResource(R.drawable.video_tab);
        activity.tabTwoIcon.setImageResource(R.drawable.music_tab_select);
        // A fresh fragment replaces whatever the container holds on each click, even if the same
        // tab is tapped again, so earlier fragment state is not kept.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, new PlayerFragment());
        // Commit schedules the swap on the main thread instead of running it at once.
        transaction.commit();
    }
}
