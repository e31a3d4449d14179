/*
 * Serves the gallery home's pages straight from the caller's list, so page order and count follow
 * that list.
 */
package app.gallery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the gallery home, one per entry of the given list.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public final List<ActivityRef> pages;

    public TabPagerAdapter(FragmentManager fm, List<ActivityRef> pages) {
        // With this behavior only the page on screen is resumed; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored fragment instance itself; no new page is created here.
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
