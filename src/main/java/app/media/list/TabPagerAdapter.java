/*
 * Supplies four tabs for a pager, titled "Songs", "Album", "Artist" and "Playlist", and builds the
 * fragment for each position when asked.
 */
package app.media.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import android.content.Context;

import app.media.ui.CategoryGridFragment;
import app.media.ui.HomeFragment;
import app.media.ui.ListFragment;
import app.media.ui.ThemeGridFragment;

public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * The array length sets the tab count, and its order must match the branches in getItem.
     */
    public String[] titles = {"Songs", "Album", "Artist", "Playlist"};

    public TabPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    /**
     * Position 0 gives ListFragment, 1 gives CategoryGridFragment, 2 gives ThemeGridFragment and 3
     * gives HomeFragment. Any other position returns null, but getCount of 4 limits requests to
     * positions 0 through 3.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new ListFragment();
        } else if (position == 1) {
            CategoryGridFragment fragment = new CategoryGridFragment();
            return fragment;
        } else if (position == 2) {
            ThemeGridFragment fragment = new ThemeGridFragment();
            return fragment;
        } else if (position != 3) {
            return null;
        } else {
            return new HomeFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }
}
