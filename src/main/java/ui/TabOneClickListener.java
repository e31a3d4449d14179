package ui;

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
        // Both tab icons are set on every click, so the pair always reflects the tab chosen last.
        activity.tabOneIcon.setImageResource(2131231331);
        activity.tabTwoIcon.setImageResource(2131231161);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // A new fragment instance is built on each click, even when this tab is already showing.
        transaction.replace(2131362154, new DetailFragment());
        transaction.commit();
    }
}
