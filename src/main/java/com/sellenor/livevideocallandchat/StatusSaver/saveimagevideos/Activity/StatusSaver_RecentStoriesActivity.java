/*
 * Recent-stories screen. It loads a banner chosen by SplashLaunchActivity.adNetwork, or hides the
 * ad containers when offline. It then places a StoriesTabFragment in fragment_stories and builds
 * two tabs, "Video" then "Images". Tab changes go to a TabSelectionListener and toolbar clicks to
 * a BackButtonClickListener; both receive this activity, which exposes storiesFragment and
 * tabLayout as public fields.
 */
package com.sellenor.livevideocallandchat.StatusSaver.saveimagevideos.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import stories.StoriesTabFragment;

import listeners.BackButtonClickListener;
import listeners.TabSelectionListener;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import app.util.AppUtils;

public class StatusSaver_RecentStoriesActivity extends AppCompatActivity {
    /**
     * Null until onCreate creates it, and replaced with a new instance each time onCreate runs.
     */
    public Fragment storiesFragment = null;
    public TabLayout tabLayout;
    public LinearLayout backLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statussaver_activity_recent_stories);

        // For "fb" offline, both the banner and ad containers are hidden. For "admob" offline,
        // only the banner container is hidden. Any other value touches neither.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout nativeBannerAdContainer = findViewById(R.id.banner_ad_container);
                RelativeLayout nativeAdContainer = findViewById(R.id.ad_container);
                ImageView admobLogo = findViewById(R.id.admob_logo_banner);

                SplashLaunchActivity.loadFacebookBanner(this, nativeBannerAdContainer);
            } else {
                RelativeLayout nativeBannerAdContainer = findViewById(R.id.banner_ad_container);
                RelativeLayout nativeAdContainer = findViewById(R.id.ad_container);

                nativeBannerAdContainer.setVisibility(View.GONE);
                nativeAdContainer.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout bannerAdContainer = findViewById(R.id.banner_ad_container);

                SplashLaunchActivity.loadAdMobBanner(this, bannerAdContainer);
            } else {
                RelativeLayout bannerAdContainer = findViewById(R.id.banner_ad_container);
                bannerAdContainer.setVisibility(View.GONE);
            }
        }

        storiesFragment = new StoriesTabFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace() removes whatever fragment is already in the container. When the activity
            // is recreated and onCreate runs again, the restored fragment is swapped out rather
            // than a second one stacked on top.
            transaction.replace(R.id.fragment_stories, storiesFragment);
            // open transition
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // commit() is asynchronous, so the fragment is attached after this method continues,
            // not immediately.
            transaction.commit();

            FrameLayout storiesFragmentLayout = findViewById(R.id.fragment_stories);

            backLayout = findViewById(R.id.toolbarLinearLayout);
            backLayout.setOnClickListener(new BackButtonClickListener(this));

        // The first addTab call selects that tab because none is selected yet, so "Video" is
        // selected at position 0 and "Images" sits at position 1.
        tabLayout = findViewById(R.id.tab_layout_recent_stories);
        TabLayout.Tab tabOne = tabLayout.newTab();
        tabOne.setText("Video");
        tabLayout.addTab(tabOne);
        TabLayout.Tab tabTwo = tabLayout.newTab();
        tabTwo.setText("Images");
        tabLayout.addTab(tabTwo);

            // The listener is set after both tabs are added, so it is not notified of the initial
            // automatic selection of "Video".
            tabLayout.setOnTabSelectedListener(new TabSelectionListener(this));


    }

}
