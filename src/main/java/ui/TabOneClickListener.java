/*
 * Click handler for the first tab: marks its icon selected, unmarks the second tab's icon and
 * shows a new DetailFragment in the main activity's container.
 */
package ui;

import com.sellenor.livevideocallandchat.R;
import android.view.View;
import androidx.fragment.app.FragmentTransaction;

import app.media.ui.DetailFragment;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class TabOneClickListener implements View.OnClickListener {

    public final COC_MainActivity activity;

    public TabOneClickListener(COC_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tabOneIcon.setImageResource(R.drawable.video_tab_select);
        activity.tabTwoIcon.setImageResource(R.drawable.music_tab);
        // Each click builds a new fragment and replaces whatever the container holds, so state in
        // the previous fragment is not kept.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, new DetailFragment());
        // Commit schedules the swap on the main thread instead of performing it immediately.
        transaction.commit();
    }
}
