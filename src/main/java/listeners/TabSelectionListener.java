/*
 * Passes tab changes on the recent-statuses screen to its stories fragment, turning the tab
 * position into the fragment's videos-or-images flag.
 */
package listeners;

import com.google.android.material.tabs.TabLayout;

import com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity.StatusSaver_RecentStoriesActivity;

import stories.StoriesTabFragment;

/**
 * The recent-statuses tabs: tab 0 lists the videos, tab 1 the images.
 */
public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final StatusSaver_RecentStoriesActivity activity;

    public TabSelectionListener(StatusSaver_RecentStoriesActivity activity) {
        this.activity = activity;
    }

    /**
     * Position 0 gives true and any other position gives false; the cast throws ClassCastException
     * if storiesFragment is not a StoriesTabFragment.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((StoriesTabFragment) activity.storiesFragment).showVideos(tab.getPosition() == 0);
    }

    /**
     * Reselecting or leaving a tab does nothing, since selecting already reloaded the list.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
