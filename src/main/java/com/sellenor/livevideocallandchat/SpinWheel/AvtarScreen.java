/*
 * Lets the user buy one of ten avatars with coins and marks the owned one with an overlay image.
 * onCreate sets up an optional ad banner, binds views and the font, and shows the overlay for the
 * avatar index saved in CoinStore. onClick sends taps on the ten rows to selectAvatar, which
 * checks the price, deducts coins and saves the new index. Rows 1 to 5 save indices 6 to 10 and
 * rows 6 to 10 save indices 1 to 5, and onCreate reads the index back with the same swap, so both
 * mappings must change together.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import utils.SoundManager;
import helpers.CoinStore;
import helpers.DialogHelper;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import app.util.AppUtils;

public class AvtarScreen extends AppCompatActivity implements View.OnClickListener {
  /**
   * Tappable rows for the ten avatars; l1 to l10 pair by number with overlayOpt1 to overlayOpt10
   * and optionText1 to optionText10.
   */
  public LinearLayout l1;
  public LinearLayout l2;
  public LinearLayout l3;
  public LinearLayout l4;
  public LinearLayout l5;
  public LinearLayout l6;
  public LinearLayout l7;
  public LinearLayout l8;
  public LinearLayout l9;

  public Typeface typeface;
  /**
   * Ownership marks: a successful selectAvatar leaves exactly one VISIBLE, and onClick treats a
   * VISIBLE overlay as already owned and ignores taps on that row.
   */
  public ImageView overlayOpt1,overlayOpt2,overlayOpt3,overlayOpt4,
                    overlayOpt5,overlayOpt6,overlayOpt7,overlayOpt8,
                    overlayOpt9,overlayOpt10;

  public LinearLayout l10;
  public ImageView backButton;

  /**
   * Buys avatar row i, which onClick passes as 1 to 10. The price check comes first, so a short
   * balance changes neither coins nor overlays. Example: i = 7 gives (6 % 5 + 1) * 1000 = 2000
   * coins; with 2500 coins the check passes, 500 coins remain, index 2 is saved and overlayOpt7
   * shows.
   */
  public final void selectAvatar(int i) {
    int currentCoins = CoinStore.getCoins(this);

    // Avatars 1-5 and 6-10 cost 1000 to 5000 coins
    if (currentCoins < ((i - 1) % 5 + 1) * 1000) {
      DialogHelper.showMessage(this, typeface, "You Have Not Enough Coin", false);
      return;
    }

    // Every overlay is hidden before the chosen one is shown, so the previously owned avatar loses
    // its mark and only one index is ever stored.
    overlayOpt1.setVisibility(View.GONE);
    overlayOpt2.setVisibility(View.GONE);
    overlayOpt3.setVisibility(View.GONE);
    overlayOpt4.setVisibility(View.GONE);
    overlayOpt5.setVisibility(View.GONE);
    overlayOpt6.setVisibility(View.GONE);
    overlayOpt7.setVisibility(View.GONE);
    overlayOpt8.setVisibility(View.GONE);
    overlayOpt9.setVisibility(View.GONE);
    overlayOpt10.setVisibility(View.GONE);

    // Each branch subtracts the same price the check computed and writes the new balance before
    // saving the swapped index.
    if (i == 1) {
      currentCoins -= 1000;
      CoinStore.setCoins(this, currentCoins);
      CoinStore.setAvatarIndex(this, 6);
      overlayOpt1.setVisibility(View.VISIBLE);
    } else if (i == 2) {
      currentCoins -= 2000;
      CoinStore.setCoins(this, currentCoins);
      CoinStore.setAvatarIndex(this, 7);
      overlayOpt2.setVisibility(View.VISIBLE);
    } else if (i == 3) {
      currentCoins -= 3000;
      CoinStore.setCoins(this, currentCoins);
      CoinStore.setAvatarIndex(this, 8);
      overlayOpt3.setVisibility(View.VISIBLE);
    } else if (i == 4) {
      currentCoins -= 4000;
      CoinStore.setCoins(this, currentCoins);
      CoinStore.setAvatarIndex(this, 9);
      overlayOpt4.setVisibility(View.VISIBLE);
    } else if (i == 5) {
      currentCoins -= 5000;
      CoinStore.setCoins(this, currentCoins);
      CoinStore.setAvatarIndex(this, 10);
      overlayOpt5.setVisibility(View.VISIBLE);
    } else if (i == 6) {
      currentCoins -= 1000;
      CoinStore.setCoins(this, currentCoins);
      CoinStore.setAvatarIndex(this, 1);
      overlayOpt6.setVisibility(View.VISIBLE);
    } else if (i == 7) {
      currentCoins -= 2000;
      CoinStore.setCoins(this, currentCoins);
      CoinStore.setAvatarIndex(this, 2);
      overlayOpt7.setVisibility(View.VISIBLE);
    } else if (i == 8) {
      currentCoins -= 3000;
      CoinStore.setCoins(this, currentCoins);
      CoinStore.setAvatarIndex(this, 3);
      overlayOpt8.setVisibility(View.VISIBLE);
    } else if (i == 9) {
      currentCoins -= 4000;
      CoinStore.setCoins(this, currentCoins);
      CoinStore.setAvatarIndex(this, 4);
      overlayOpt9.setVisibility(View.VISIBLE);
    } else if (i == 10) {
      currentCoins -= 5000;
      CoinStore.setCoins(this, currentCoins);
      CoinStore.setAvatarIndex(this, 5);
      overlayOpt10.setVisibility(View.VISIBLE);
    }

    DialogHelper.showMessage(this, typeface, "successfully Avatar Change", true);
  }
  public TextView titleText;
  public TextView optionText1,optionText2,optionText3,optionText4,optionText5,optionText6,optionText7,optionText8,optionText9,optionText10;
  @Override
  public void onClick(View view) {
    // The click sound plays for every tap, including taps on an already owned row that do nothing
    // else.
    SoundManager.playClick();

    if (backButton == view) {
      // Goes through the dispatcher because onBackPressed below is overridden to do nothing.
      getOnBackPressedDispatcher().onBackPressed();
      return;
    }

    // 8 is the value of View.GONE: a row is bought only while its overlay is hidden, so tapping
    // the owned avatar again never charges a second time.
    if (l1 == view && overlayOpt1.getVisibility() == 8) {
      selectAvatar(1);
      return;
    }
    if (l2 == view && overlayOpt2.getVisibility() == 8) {
      selectAvatar(2);
      return;
    }
    if (l3 == view && overlayOpt3.getVisibility() == 8) {
      selectAvatar(3);
      return;
    }
    if (l4 == view && overlayOpt4.getVisibility() == 8) {
      selectAvatar(4);
      return;
    }
    if (l5 == view && overlayOpt5.getVisibility() == 8) {
      selectAvatar(5);
      return;
    }
    if (l6 == view && overlayOpt6.getVisibility() == 8) {
      selectAvatar(6);
      return;
    }
    if (l7 == view && overlayOpt7.getVisibility() == 8) {
      selectAvatar(7);
      return;
    }
    if (l8 == view && overlayOpt8.getVisibility() == 8) {
      selectAvatar(8);
      return;
    }
    if (l9 == view && overlayOpt9.getVisibility() == 8) {
      selectAvatar(9);
      return;
    }
    if (l10 == view && overlayOpt10.getVisibility() == 8) {
      selectAvatar(10);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.avtar_screen);


    // Banner setup depends on the ad network chosen in SplashLaunchActivity: "fb" or "admob" loads
    // a banner when online and hides the containers when offline; any other value leaves the
    // containers as the layout defines them. adNetwork must not be null here.
    if (SplashLaunchActivity.adNetwork.equals("fb")){

      if (AppUtils.isNetworkConnected(AvtarScreen.this)){

        RelativeLayout facebook_banner = (RelativeLayout) findViewById(R.id.banner_container);

        RelativeLayout native_banner = (RelativeLayout) findViewById(R.id.native_banner);

        ImageView close_native = (ImageView) findViewById(R.id.close_native);


        SplashLaunchActivity.loadFacebookBanner(AvtarScreen.this,facebook_banner);

      }else {
        RelativeLayout facebook_banner = (RelativeLayout) findViewById(R.id.banner_container);
        RelativeLayout native_banner = (RelativeLayout) findViewById(R.id.native_banner);
        facebook_banner.setVisibility(View.GONE);
        native_banner.setVisibility(View.GONE);

      }



    }else if(SplashLaunchActivity.adNetwork.equals("admob")){

      if (AppUtils.isNetworkConnected(AvtarScreen.this)){
        RelativeLayout admob_banner = (RelativeLayout) findViewById(R.id.banner_container);

        SplashLaunchActivity.loadAdMobBanner(AvtarScreen.this,admob_banner);

      }else {
        RelativeLayout admob_banner = (RelativeLayout) findViewById(R.id.banner_container);
        admob_banner.setVisibility(View.GONE);

      }

    }






    titleText = (TextView) findViewById(R.id.title);
    optionText1 = (TextView) findViewById(R.id.optionText1);
    optionText2 = (TextView) findViewById(R.id.optionText2);
    optionText3 = (TextView) findViewById(R.id.optionText3);
    optionText4 = (TextView) findViewById(R.id.optionText4);
    optionText5 = (TextView) findViewById(R.id.optionText5);
    optionText6 = (TextView) findViewById(R.id.optionText6);
    optionText7 = (TextView) findViewById(R.id.optionText7);
    optionText8 = (TextView) findViewById(R.id.optionText8);
    optionText9 = (TextView) findViewById(R.id.optionText9);
    optionText10 = (TextView) findViewById(R.id.optionText10);
    l1 = (LinearLayout) findViewById(R.id.l1);
    l2 = (LinearLayout) findViewById(R.id.l2);
    l3 = (LinearLayout) findViewById(R.id.l3);
    l4 = (LinearLayout) findViewById(R.id.l4);
    l5 = (LinearLayout) findViewById(R.id.l5);
    l6 = (LinearLayout) findViewById(R.id.l6);
    l7 = (LinearLayout) findViewById(R.id.l7);
    l8 = (LinearLayout) findViewById(R.id.l8);
    l9 = (LinearLayout) findViewById(R.id.l9);
    l10 = (LinearLayout) findViewById(R.id.l10);
    overlayOpt1 = (ImageView) findViewById(R.id.overlayOpt1);
    overlayOpt2 = (ImageView) findViewById(R.id.overlayOpt2);
    overlayOpt3 = (ImageView) findViewById(R.id.overlayOpt3);
    overlayOpt4 = (ImageView) findViewById(R.id.overlayOpt4);
    overlayOpt5 = (ImageView) findViewById(R.id.overlayOpt5);
    overlayOpt6 = (ImageView) findViewById(R.id.overlayOpt6);
    overlayOpt7 = (ImageView) findViewById(R.id.overlayOpt7);
    overlayOpt8 = (ImageView) findViewById(R.id.overlayOpt8);
    overlayOpt9 = (ImageView) findViewById(R.id.overlayOpt9);
    overlayOpt10 = (ImageView) findViewById(R.id.overlayOpt10);
    backButton = (ImageView) findViewById(R.id.backButton);

    // The font is loaded once and reused by the dialogs in selectAvatar, so it must exist before
    // any click listener is attached.
    typeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
    titleText.setTypeface(typeface);
    optionText1.setTypeface(typeface);
    optionText2.setTypeface(typeface);
    optionText3.setTypeface(typeface);
    optionText4.setTypeface(typeface);
    optionText5.setTypeface(typeface);
    optionText6.setTypeface(typeface);
    optionText7.setTypeface(typeface);
    optionText8.setTypeface(typeface);
    optionText9.setTypeface(typeface);
    optionText10.setTypeface(typeface);

    // Restores the mark from the saved index using the reverse of the swap in selectAvatar: index
    // 1 marks row 6 and index 6 marks row 1. A value outside 1 to 10 changes no overlay.
    int currentAvatar = CoinStore.getAvatarIndex(this);
    if (currentAvatar == 1) {
      overlayOpt6.setVisibility(View.VISIBLE);
    } else if (currentAvatar == 2) {
      overlayOpt7.setVisibility(View.VISIBLE);
    } else if (currentAvatar == 3) {
      overlayOpt8.setVisibility(View.VISIBLE);
    } else if (currentAvatar == 4) {
      overlayOpt9.setVisibility(View.VISIBLE);
    } else if (currentAvatar == 5) {
      overlayOpt10.setVisibility(View.VISIBLE);
    } else if (currentAvatar == 6) {
      overlayOpt1.setVisibility(View.VISIBLE);
    } else if (currentAvatar == 7) {
      overlayOpt2.setVisibility(View.VISIBLE);
    } else if (currentAvatar == 8) {
      overlayOpt3.setVisibility(View.VISIBLE);
    } else if (currentAvatar == 9) {
      overlayOpt4.setVisibility(View.VISIBLE);
    } else if (currentAvatar == 10) {
      overlayOpt5.setVisibility(View.VISIBLE);
    }

    // Listeners are attached last, after every view and the typeface are set, since onClick and
    // selectAvatar use all of them.
    backButton.setOnClickListener(this);
    l1.setOnClickListener(this);
    l2.setOnClickListener(this);
    l3.setOnClickListener(this);
    l4.setOnClickListener(this);
    l5.setOnClickListener(this);
    l6.setOnClickListener(this);
    l7.setOnClickListener(this);
    l8.setOnClickListener(this);
    l9.setOnClickListener(this);
    l10.setOnClickListener(this);

  }

  /**
   * Empty, so a back press that reaches this method does nothing; leaving the screen goes through
   * the dispatcher call in onClick.
   */
  @Override
  public void onBackPressed() {
  }
}
