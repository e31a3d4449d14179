/*
 * Builds the gallery home screen, fills its ad area according to SplashLaunchActivity.adNetwork
 * and connectivity, and routes taps on its tiles. Taps that open an activity first store the
 * target in nextIntent and then call showAdThenOpen. That method either launches the target at
 * once or shows a loaded interstitial and leaves the launch to a listener that reads nextIntent
 * when the ad closes. The store, share, more-apps and effect-picker actions bypass the ad gate.
 * The saved effect name comes from the private AppPrefs preferences.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sellenor.livevideocallandchat.Gallery.activity.SlideShowActivity;
import com.sellenor.livevideocallandchat.Gallery.duplacate_images.activity.GroupActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.SplashActivity;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import app.util.AppUtils;
import app.ui.dialog.TransitionPickerDialog;

/**
 * Gallery entry point fragment with ad-gated navigation.
 */
public class HomeFragment extends ActivityRef implements View.OnClickListener {

    public ImageView iconView;

    public RelativeLayout rateLayout;
    public TextView effectText;
    public TextView slideshowButton, titleText;
    public RelativeLayout groupLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout internetLayout;
    public RelativeLayout moreAppsLayout;
    public SharedPreferences prefs;

    /**
     * Pending target shared with the ad listeners; it is read when the ad closes, so a newer tap
     * that reassigns it before then changes which screen opens.
     */
    public Intent nextIntent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_home, container, false);

        // Each branch either hands the ad views to a SplashLaunchActivity loader when online, or
        // hides them and shows the home_device image when offline; an adNetwork value other than
        // fb or admob leaves every ad view as inflated.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            // With showNativeAd set, the fb network uses the same fl_adplaceholder path as the
            // admob branch; otherwise it uses the ad_unit and ad_container views.
            if (SplashLaunchActivity.showNativeAd) {
                if (AppUtils.isNetworkConnected(getHostActivity())) {
                    ShimmerFrameLayout adsShimmerFrameLayout = (ShimmerFrameLayout) root.findViewById(R.id.shimmer_view_container);
                    FrameLayout frameLayout = root.findViewById(R.id.fl_adplaceholder);
                    ImageView home_device = root.findViewById(R.id.home_device);
                    SplashLaunchActivity.loadAdMobNativeAd(getHostActivity(), frameLayout, home_device);
                } else {
                    FrameLayout adsShimmerFrameLayout = (ShimmerFrameLayout) root.findViewById(R.id.shimmer_view_container);
                    FrameLayout frameLayout = root.findViewById(R.id.fl_adplaceholder);
                    ImageView home_device = root.findViewById(R.id.home_device);
                    // Offline there is nothing to load, so the shimmer placeholder and ad frame
                    // are removed and the static image takes their space.
                    adsShimmerFrameLayout.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.GONE);
                    home_device.setVisibility(View.VISIBLE);
                }
            } else {
                if (AppUtils.isNetworkConnected(getHostActivity())) {
                    ShimmerFrameLayout adsShimmerFrameLayout = (ShimmerFrameLayout) root.findViewById(R.id.shimmer_view_container);
                    ImageView home_device = root.findViewById(R.id.home_device);
                    RelativeLayout nativeAdLayout = root.findViewById(R.id.ad_unit);
                    RelativeLayout adContainers = root.findViewById(R.id.ad_container);
                    // The loader receives both containers, the shimmer and the fallback image, so
                    // their visibility is left to it from here.
                    SplashLaunchActivity.NativeAdViewShow(getHostActivity(), nativeAdLayout, adContainers, adsShimmerFrameLayout, home_device);
                } else {
                    FrameLayout adsShimmerFrameLayout = (ShimmerFrameLayout) root.findViewById(R.id.shimmer_view_container);
                    ImageView home_device = root.findViewById(R.id.home_device);
                    RelativeLayout nativeAdLayout = root.findViewById(R.id.ad_unit);
                    RelativeLayout adContainers = root.findViewById(R.id.ad_container);
                    adsShimmerFrameLayout.setVisibility(View.GONE);
                    nativeAdLayout.setVisibility(View.GONE);
                    adContainers.setVisibility(View.GONE);
                    home_device.setVisibility(View.VISIBLE);
                }
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (AppUtils.isNetworkConnected(getHostActivity())) {
                ShimmerFrameLayout adsShimmerFrameLayout = (ShimmerFrameLayout) root.findViewById(R.id.shimmer_view_container);
                FrameLayout frameLayout = root.findViewById(R.id.fl_adplaceholder);
                ImageView home_device = root.findViewById(R.id.home_device);
                SplashLaunchActivity.loadAdMobNativeAd(getHostActivity(), frameLayout, home_device);
            } else {
                FrameLayout adsShimmerFrameLayout = (ShimmerFrameLayout) root.findViewById(R.id.shimmer_view_container);
                FrameLayout frameLayout = root.findViewById(R.id.fl_adplaceholder);
                ImageView home_device = root.findViewById(R.id.home_device);
                adsShimmerFrameLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                home_device.setVisibility(View.VISIBLE);
            }
        }

        // The layout must contain every id looked up below, since a missing one gives null and the
        // following setOnClickListener or setTypeface calls would throw.
        iconView = root.findViewById(R.id.imageView_icon);
        rateLayout = root.findViewById(R.id.rate);
        effectText = root.findViewById(R.id.effectTxt);
        slideshowButton = root.findViewById(R.id.btn_slideshow);
        groupLayout = root.findViewById(R.id.image_reduplicate);
        TextView creator = root.findViewById(R.id.Creator);
        shareLayout = root.findViewById(R.id.share);
        internetLayout = root.findViewById(R.id.internet);
        moreAppsLayout = root.findViewById(R.id.moreApps);
        titleText = root.findViewById(R.id.title);
        RelativeLayout objectLayout = root.findViewById(R.id.re_object_layout);
        objectLayout.setOnClickListener(this);

        titleText.setTypeface(AppUtils.loadAppFont(getHostActivity()));

        // The stored slideshow effect name is shown, falling back to Random when none is saved; a
        // failure here only leaves the text as inflated.
        try {
            prefs = getHostActivity().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
            effectText.setText(prefs.getString("Slidshow_Effect", "Random"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // All tiles share this fragment as their listener and are told apart by view id in
        // onClick.
        iconView.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        slideshowButton.setOnClickListener(this);
        groupLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        internetLayout.setOnClickListener(this);
        moreAppsLayout.setOnClickListener(this);

        return root;
    }

    /**
     * Chooses between an interstitial and an immediate launch of nextIntent, which callers must
     * set first. When an ad is loaded, only a loading dialog and a listener are set up here, and
     * the launch happens in that listener's close callback. When none is loaded, the intent opens
     * at once and a StartAppAd is shown as well.
     */
    public final void showAdThenOpen() {
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            // interstitialEnabled picks which SplashLaunchActivity interstitial serves the fb
            // network: facebookInterstitial with FbAdCompleteCallback, or interstitialAd with
            // FbInterstitialDismissListener.
            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                    SplashLaunchActivity.showInterstitialLoading(getHostActivity());
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new FbAdCompleteCallback(this));
                } else {
                    launchIntent(nextIntent);
                    StartAppAd.showAd(getHostActivity());
                }
            } else {
                if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                    SplashLaunchActivity.showAdLoadingDialog(getHostActivity());
                    SplashLaunchActivity.interstitialAd.setAdListener(new FbInterstitialDismissListener(this));
                } else {
                    launchIntent(nextIntent);
                    StartAppAd.showAd(getHostActivity());
                }
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            // The admob branch checks facebookInterstitial and attaches AdmobAdCompleteCallback,
            // which reloads that same interstitial and then launches nextIntent.
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                SplashLaunchActivity.showInterstitialLoading(getHostActivity());
                SplashLaunchActivity.facebookInterstitial.setAdListener(new AdmobAdCompleteCallback(this));
            } else {
                launchIntent(nextIntent);
                StartAppAd.showAd(getHostActivity());
            }
        } else {
            // Any other network value launches directly with no ad.
            launchIntent(nextIntent);
        }
    }

    /**
     * Dispatches on view id; the outer catch means a failure in any branch is logged and the tap
     * is otherwise dropped.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();

            if (id == R.id.re_object_layout) {
                Log.e("Tag", "relvalutcalled");
                // Each gated tile assigns nextIntent before calling showAdThenOpen, because the ad
                // listeners read the field later.
                nextIntent = new Intent(getHostActivity(), SplashActivity.class);
                showAdThenOpen();

            } else if (id == R.id.image_reduplicate) {
                nextIntent = new Intent(getHostActivity(), GroupActivity.class);
                showAdThenOpen();

            } else if (id == R.id.internet) {
                // The store link opens only when a network is connected or connecting; a null
                // active network counts as offline and shows a toast instead.
                ConnectivityManager cm = (ConnectivityManager) getHostActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null &&
                        activeNetwork.isConnectedOrConnecting();
                if (isConnected) {
                    openStoreLink();
                } else {
                    Toast.makeText(getHostActivity(), "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }

            } else if (id == R.id.btn_slideshow) {
                try {
                    nextIntent = new Intent(getHostActivity(), SlideShowActivity.class);
                    // Extras are attached before gating, so whichever path finally launches
                    // nextIntent carries them.
                    nextIntent.putExtra("Drawable", true);
                    nextIntent.putExtra("Moment_Fragment", false);
                    showAdThenOpen();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (id == R.id.rate) {
                try {
                    // Opens the transition picker directly, without the ad gate, passing an
                    // EffectPickListener built around this fragment.
                    TransitionPickerDialog ratingDialog = new TransitionPickerDialog(new EffectPickListener(this));
                    ratingDialog.show(fragmentManager, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (id == R.id.share) {
                shareApp();

            } else if (id == R.id.moreApps) {
                try {
                    // The market: link targets this app's own package; if nothing can handle it,
                    // the exception is caught and logged.
                    launchIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getHostActivity().getPackageName())));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the link from the deailLink string resource followed by SplashLaunchActivity.appName;
     * only ActivityNotFoundException is caught here, and when called from onClick its outer catch
     * handles anything else.
     */
    public final void openStoreLink() {
        try {
            launchIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.deailLink) + SplashLaunchActivity.appName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            Toast.makeText(getHostActivity(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends a plain-text share through a chooser so the user picks the target app; the text embeds
     * this app's package name in a store URL, and any failure is logged without user feedback.
     */
    public void shareApp() {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Gallery");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "\n Gallery" + "\n\n" + "https://play.google.com/store/apps/details?id=" + getHostActivity().getPackageName() + "\n\n");
            launchIntent(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
