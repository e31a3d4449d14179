/*
 * Shows the player's profile: name, avatar, coin display, the counts of spin, scratch, flip, slot
 * and seven-up cards read from CoinStore, and whether the daily bonus was collected. onCreate
 * first sets up a banner ad according to SplashLaunchActivity.adNetwork and the network state,
 * then binds the views, applies one font loaded from assets, registers this activity as the click
 * listener and fills everything through updateProfile. Clicks lead back, to a rename dialog, to
 * AvtarScreen (possibly behind an interstitial ad) or to DailyBonuseScreen. A static handler is
 * created last in onCreate with a callback bound to this screen, and refresh lets code holding an
 * instance re-run updateProfile.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import com.sellenor.livevideocallandchat.R;
import app.spinwheel.callbacks.ProfileAdLoadListener;
import app.spinwheel.callbacks.ProfileAdShownListener;
import app.spinwheel.callbacks.ProfileAdmobListener;
import app.spinwheel.callbacks.ProfileCancelClickListener;
import app.spinwheel.callbacks.ProfileHandlerCallback;
import app.spinwheel.callbacks.ProfileNameClickListener;

import utils.SoundManager;
import helpers.CoinStore;
import helpers.DialogHelper;

import util.TextFormatter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import app.util.AppUtils;

public class ProfileScreen extends AppCompatActivity implements View.OnClickListener {
    public Typeface typeface;
    public TextView titleText;
    /**
     * Replaced by a new Dialog on every edit-name click, so only the most recent one is referenced
     * here.
     */
    public Dialog nameDialog;
    public TextView coinText;
    public TextView bonusStatusText;
    public TextView playLabel;
    public TextView playCountText;
    public TextView scratchLabel;
    public TextView scratchCountText;
    public TextView slotLabel;
    public TextView slotCountText;
    public TextView spinLabel;
    public TextView spinCountText;
    public TextView winLabel;
    public TextView winCountText;
    public TextView nameText;
    /**
     * Set on every avatar click before any ad branch; on the paths where onClick returns without
     * calling startActivity, the intent stays in this public field, reachable through the screen
     * passed to the ad listener.
     */
    public Intent intent;
    public ImageView bonusIcon;
    public Button backButton;
    public LinearLayout menuLayout;
    public ImageView editNameIcon;
    public ImageView avatarIcon;
    public ImageView avatarButton;
    /**
     * Static, so one value is shared by every instance: each onCreate overwrites it with a handler
     * bound to the new screen, and the back button sets it to null. It is also null before the
     * first onCreate, so readers must allow for null.
     */
    public static Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_profile_screen);
        // Only the strings "fb" and "admob" set up an ad here; any other value leaves the ad views
        // as the layout defines them. equals is called on adNetwork, so it must not be null when
        // this screen is created.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            // Online, the banner is loaded into the ad layout; offline, both the ad layout and its
            // title are set to GONE so they take no space on screen.
            if (AppUtils.isNetworkConnected(ProfileScreen.this)) {
                RelativeLayout nativeadlayout = (RelativeLayout) findViewById(R.id.game_native_ad_layout);
                RelativeLayout nativetitle = (RelativeLayout) findViewById(R.id.game_native_title);
                ImageView nativeimage = (ImageView) findViewById(R.id.live_banner_toggle);
                SplashLaunchActivity.loadFacebookBanner(this, nativeadlayout);
            } else {
                RelativeLayout nativeadlayout = (RelativeLayout) findViewById(R.id.game_native_ad_layout);
                RelativeLayout nativetitle = (RelativeLayout) findViewById(R.id.game_native_title);
                nativeadlayout.setVisibility(View.GONE);
                nativetitle.setVisibility(View.GONE);
            }

        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            // Unlike the "fb" path, the offline "admob" path hides only the ad layout; the title
            // view keeps its layout visibility.
            if (AppUtils.isNetworkConnected(ProfileScreen.this)) {
                RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.game_native_ad_layout);
                SplashLaunchActivity.loadAdMobBanner(this, adContainer);
            } else {
                ((RelativeLayout) findViewById(R.id.game_native_ad_layout)).setVisibility(View.GONE);
            }
        }
        titleText = (TextView) findViewById(R.id.game_profile_title);
        coinText = (TextView) findViewById(R.id.game_profile_coins);
        nameText = (TextView) findViewById(R.id.game_profile_name);
        avatarButton = (ImageView) findViewById(R.id.game_avatar_button);
        avatarIcon = (ImageView) findViewById(R.id.game_avatar_icon);
        editNameIcon = (ImageView) findViewById(R.id.game_edit_name);
        bonusStatusText = (TextView) findViewById(R.id.game_bonus_status);
        bonusIcon = (ImageView) findViewById(R.id.game_bonus_icon);
        spinLabel = (TextView) findViewById(R.id.game_spin_label);
        playLabel = (TextView) findViewById(R.id.game_play_label);
        winLabel = (TextView) findViewById(R.id.game_win_label);
        scratchLabel = (TextView) findViewById(R.id.game_scratch_label);
        slotLabel = (TextView) findViewById(R.id.game_slot_label);
        spinCountText = (TextView) findViewById(R.id.game_spin_count);
        playCountText = (TextView) findViewById(R.id.game_play_count);
        winCountText = (TextView) findViewById(R.id.game_win_count);
        scratchCountText = (TextView) findViewById(R.id.game_scratch_count);
        slotCountText = (TextView) findViewById(R.id.game_slot_count);
        backButton = (Button) findViewById(R.id.game_back);
        menuLayout = (LinearLayout) findViewById(R.id.game_bonus_row);
        // Loaded once per onCreate and reused for every label here and for the rename dialog's
        // input field.
        typeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        titleText.setTypeface(typeface);
        coinText.setTypeface(typeface);
        nameText.setTypeface(typeface);
        bonusStatusText.setTypeface(typeface);
        spinLabel.setTypeface(typeface);
        playLabel.setTypeface(typeface);
        winLabel.setTypeface(typeface);
        scratchLabel.setTypeface(typeface);
        slotLabel.setTypeface(typeface);
        spinCountText.setTypeface(typeface);
        scratchCountText.setTypeface(typeface);

        playCountText.setTypeface(typeface);
        slotCountText.setTypeface(typeface);
        winCountText.setTypeface(typeface);
        // All four clickable views share this activity as listener; onClick tells them apart by
        // reference.
        backButton.setOnClickListener(this);
        editNameIcon.setOnClickListener(this);
        avatarButton.setOnClickListener(this);
        menuLayout.setOnClickListener(this);
        // Fills the views before the handler exists, so the first display does not depend on any
        // message arriving.
        updateProfile();
        // Assigned only after every view is bound, so a callback that reaches this screen through
        // the handler finds the fields already set.
        handler = new Handler(new ProfileHandlerCallback(ProfileScreen.this));
    }

    // the hardware back key is ignored on this screen
    @Override
    public void onBackPressed() {
    }

    /**
     * Re-reads every shown value from CoinStore on each call, so calling it again after any change
     * refreshes the whole screen; it needs onCreate to have bound the views first.
     */
    public final void updateProfile() {
        nameText.setText(CoinStore.getPlayerName(ProfileScreen.this));
        avatarIcon.setImageResource(DialogHelper.getAvatarResId(CoinStore.getAvatarIndex(ProfileScreen.this)));

        // The text passed in is empty; whatever coinText shows comes from
        // TextFormatter.showCoins itself.
        TextFormatter.showCoins(this, new StringBuilder(), "", coinText);

        // Appending an empty string turns each count into its decimal text, e.g. a stored count of
        // 5 shows as "5".
        spinCountText.setText(CoinStore.getSpinCards(ProfileScreen.this) + "");
        scratchCountText.setText(CoinStore.getScratchCards(ProfileScreen.this) + "");
        playCountText.setText(CoinStore.getFlipCards(ProfileScreen.this) + "");
        slotCountText.setText(CoinStore.getSlotCards(ProfileScreen.this) + "");
        winCountText.setText(CoinStore.getSevenUpCards(ProfileScreen.this) + "");
        // Any non-zero stored value counts as collected; only exactly zero shows the prompt, e.g.
        // 1 shows the collected icon and 0 the not-collected one.
        if (CoinStore.getDailyBonus(ProfileScreen.this) != 0) {
            bonusStatusText.setText("Daily Bonuse Collected");
            bonusIcon.setImageResource(R.drawable.bonus_collected);
        } else {
            bonusStatusText.setText("Collect Daily Bonuse");
            bonusIcon.setImageResource(R.drawable.bonus_not_collected);
        }
    }

    @Override
    public void onClick(View view) {

        // Runs for every click, including a view that matches none of the branches below.
        DialogHelper.animateClick(view);

        SoundManager.playClick();
        // Comparison is by reference against the fields bound in onCreate, so only those exact
        // view instances match a branch.
        if (backButton == view) {
            // Cleared before leaving, so the static field no longer holds the handler bound to
            // this screen.
            handler = null;
            // leaves through the base activity's back handling, since onBackPressed here does nothing
            getOnBackPressedDispatcher().onBackPressed();
            return;
        } else if (editNameIcon == view) {
            // A fresh dialog for each click; the confirm listener gets this screen and the input
            // field, so it can read the typed name, and the cancel listener gets the screen.
            nameDialog = new Dialog(ProfileScreen.this);


            nameDialog.setContentView(R.layout.game_name_dialog);
            EditText editText = (EditText) nameDialog.findViewById(R.id.game_name_input);
            editText.setTypeface(typeface);

            ((Button) nameDialog.findViewById(R.id.yes_btn)).setOnClickListener(new ProfileNameClickListener(ProfileScreen.this, editText));
            ((Button) nameDialog.findViewById(R.id.game_dialog_cancel)).setOnClickListener(new ProfileCancelClickListener(ProfileScreen.this));


            TextFormatter.setWindowBackground(0, nameDialog.getWindow());
            nameDialog.show();
            return;
        } else if (avatarButton == view) {
            intent = new Intent(ProfileScreen.this, AvtarScreen.class);
            // With "fb": if interstitialEnabled is set and facebookInterstitial is loaded, a
            // loading display is shown, ProfileAdShownListener is attached and AvtarScreen is not
            // started here. If interstitialEnabled is off but interstitialAd is loaded, the same
            // happens with ProfileAdLoadListener. Every other "fb" case opens AvtarScreen at once
            // and shows a StartAppAd ad, e.g. enabled but not loaded.
            if (SplashLaunchActivity.adNetwork.equals("fb")) {
                if (SplashLaunchActivity.interstitialEnabled) {
                    if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                        SplashLaunchActivity.showInterstitialLoading(ProfileScreen.this);
                        SplashLaunchActivity.facebookInterstitial.setAdListener(new ProfileAdShownListener(ProfileScreen.this));
                        return;
                    }
                    startActivity(intent);
                    StartAppAd.showAd(ProfileScreen.this);
                    return;
                } else if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                    SplashLaunchActivity.showAdLoadingDialog(ProfileScreen.this);
                    SplashLaunchActivity.interstitialAd.setAdListener(new ProfileAdLoadListener(ProfileScreen.this));
                    return;
                } else {
                    startActivity(intent);
                    StartAppAd.showAd(ProfileScreen.this);
                    return;
                }
            } else if (!SplashLaunchActivity.adNetwork.equals("admob")) {
                startActivity(intent);
                return;
            } else if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                SplashLaunchActivity.showInterstitialLoading(ProfileScreen.this);
                SplashLaunchActivity.facebookInterstitial.setAdListener(new ProfileAdmobListener(ProfileScreen.this));
                return;
            } else {
                startActivity(intent);
                StartAppAd.showAd(ProfileScreen.this);
                return;
            }
        } else if (menuLayout == view) {
            // Opens the daily bonus screen with no ad and no check of the stored bonus state.
            TextFormatter.openActivity(ProfileScreen.this, DailyBonuseScreen.class);
            return;

        } else {
            // Clicks on any other view end here, after the animation and sound have already run.
            return;
        }
    }

    /**
     * Static forwarder that re-reads CoinStore into the given screen's views; the screen must be
     * non-null and past onCreate, since updateProfile uses the bound fields. It does not touch the
     * static handler.
     */
    public static void refresh(ProfileScreen profileScreen) {
        profileScreen.updateProfile();
    }
}
