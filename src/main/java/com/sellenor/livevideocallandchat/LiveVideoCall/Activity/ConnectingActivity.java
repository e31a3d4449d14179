/*
 * Fills the pre-call screen. It picks which ad loader to call from SplashLaunchActivity's static
 * adNetwork and showNativeAd flags plus the current connectivity, then wires the connect button
 * and shows a random online count. The native slot and the banner slot are decided in two separate
 * passes, and each pass reads adNetwork again. When offline, the ad containers are hidden instead
 * of loaded, and for native slots adsToggleBtn is shown in their place. Click handling is in
 * ConnectingClickListener, which receives this activity.
 */
package com.sellenor.livevideocallandchat.LiveVideoCall.Activity;

import livecall.listeners.ConnectingClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import java.util.Random;

import app.util.AppUtils;

/**
 * Screen shown before joining a call. It fills its native and banner ad slots according to
 * SplashLaunchActivity.adNetwork and network state, and shows a random online count.
 */
public class ConnectingActivity extends AppCompatActivity {

    /**
     * Set in onCreate from the countOnline view and null before that.
     */
    public TextView countText;
    /**
     * Assigned in onCreate, where its click listener is also attached.
     */
    public AppCompatButton connectButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or each lookup returns null.
        setContentView(R.layout.activity_connecting);

        // adNetwork selects the ad network. "fb" together with showNativeAd still loads an AdMob
        // native ad into the same slot. Any other adNetwork leaves the native ad views untouched.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.showNativeAd) {
                // Online: the loader receives the unified_ad slot and adsToggleBtn, and the
                // visibility of those views is left to it.
                if (AppUtils.isNetworkConnected(this)) {
                    ShimmerFrameLayout lyt = findViewById(R.id.shimmer_view_container);
                    SplashLaunchActivity.loadAdMobNativeAd(this, findViewById(R.id.unified_ad), findViewById(R.id.adsToggleBtn));
                } else {
                    // Offline: the shimmer placeholder and the ad slot become GONE rather than
                    // INVISIBLE, so they take no space, and the toggle button is shown instead.
                    ShimmerFrameLayout lyt = findViewById(R.id.shimmer_view_container);
                    lyt.setVisibility(View.GONE);
                    View adLayout = findViewById(R.id.unified_ad);
                    adLayout.setVisibility(View.GONE);
                    findViewById(R.id.adsToggleBtn).setVisibility(View.VISIBLE);
                }
            } else {
                // The Facebook native path uses a different pair of containers,
                // native_ad_container and native_adview, cast to RelativeLayout; the layout must
                // declare them with that type or the cast throws ClassCastException.
                if (AppUtils.isNetworkConnected(this)) {
                    ShimmerFrameLayout nativeLayout = findViewById(R.id.shimmer_view_container);
                    ImageView adsToggleBtn = findViewById(R.id.adsToggleBtn);
                    SplashLaunchActivity.NativeAdViewShow(this,
                            (RelativeLayout)findViewById(R.id.native_ad_container),
                            (RelativeLayout)findViewById(R.id.native_adview),
                            nativeLayout, adsToggleBtn);
                } else {
                    // Offline here hides all three native views and reveals the toggle, like the
                    // AdMob offline case but with the Facebook containers.
                    ShimmerFrameLayout lyt = findViewById(R.id.shimmer_view_container);
                    View adsToggleBtn = findViewById(R.id.adsToggleBtn);
                    View nativeAdLayout = findViewById(R.id.native_ad_container);
                    View nativeAdViewLayout = findViewById(R.id.native_adview);
                    lyt.setVisibility(View.GONE);
                    nativeAdLayout.setVisibility(View.GONE);
                    nativeAdViewLayout.setVisibility(View.GONE);
                    adsToggleBtn.setVisibility(View.VISIBLE);
                }
            }
        } else if(SplashLaunchActivity.adNetwork.equals("admob")){
            // The AdMob path mirrors the "fb" plus showNativeAd branch above. Keep the two in
            // step.
            if (AppUtils.isNetworkConnected(this)) {
                ShimmerFrameLayout lyt = findViewById(R.id.shimmer_view_container);
                SplashLaunchActivity.loadAdMobNativeAd(this, findViewById(R.id.unified_ad), findViewById(R.id.adsToggleBtn));
            } else {
                ShimmerFrameLayout lyt = findViewById(R.id.shimmer_view_container);
                lyt.setVisibility(View.GONE);
                View adLayout = findViewById(R.id.unified_ad);
                adLayout.setVisibility(View.GONE);
                findViewById(R.id.adsToggleBtn).setVisibility(View.VISIBLE);
            }
        }

        // Banner Ads
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout bannerAdContainer = findViewById(R.id.banner_ad_container);
                RelativeLayout bannerAdView = findViewById(R.id.banner_adview);
                ImageView bannerToggleBtn = findViewById(R.id.live_banner_toggle);
                // Only banner_ad_container is handed to the Facebook loader.
                SplashLaunchActivity.loadFacebookBanner(this,bannerAdContainer);
            } else {
                RelativeLayout bannerAdContainer = findViewById(R.id.banner_ad_container);
                RelativeLayout bannerAdView = findViewById(R.id.banner_adview);
                // Offline hides both the container and the inner banner view.
                bannerAdContainer.setVisibility(View.GONE);
                bannerAdView.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(this)) {
                SplashLaunchActivity.loadAdMobBanner(this,findViewById(R.id.banner_ad_container));
            } else {
                // AdMob offline hides the container alone.
                findViewById(R.id.banner_ad_container).setVisibility(View.GONE);
            }
        }

        this.connectButton = findViewById(R.id.lay_connect);
        // The listener gets this activity as its only argument.
        connectButton.setOnClickListener(new ConnectingClickListener(this));

        countText = findViewById(R.id.countOnline);

        Random rand = new Random();
        // nextInt(201) returns 0 to 200, so the shown count ranges from 1300 to 1500 inclusive;
        // for example, a draw of 57 gives 1357. A new value is drawn each time onCreate runs,
        // including after a rotation recreates the activity.
        int rand_int1 = rand.nextInt(201) + 1300;
        countText.setText(String.valueOf(rand_int1));
    }
}
