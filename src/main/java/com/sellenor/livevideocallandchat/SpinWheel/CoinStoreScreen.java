/*
 * Converts coins kept in CoinStore into wallet balance at fixed rates picked from a spinner.
 * onCreate sets up an optional ad banner, fonts and the spinner, shows the coin count, and finally
 * publishes a static Handler backed by CoinStoreMessageHandler. The spinner and message callbacks
 * get this screen and reach it through the static accessors, which store selectedAmount or redraw
 * the coins. onClick reads selectedAmount when the convert button is pressed, deducts the coins
 * and credits the wallet.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import utils.SoundManager;
import helpers.CoinStore;
import helpers.DialogHelper;

import app.spinwheel.callbacks.CoinStoreSpinnerListener;
import app.spinwheel.callbacks.CoinStoreMessageHandler;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import util.TextFormatter;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import app.util.AppUtils;

public class CoinStoreScreen extends AppCompatActivity implements View.OnClickListener {
  /**
   * Static so other code can post to this screen; assigned at the end of onCreate and set back to
   * null when the back button is used.
   */
  public static Handler handler;
  public TextView titleText;
  public TextView coinText;
  public TextView balanceText;
  public TextView rowText1;
  public TextView rowText2;
  public TextView rowText3;
  public TextView rowText4;
  public TextView hintText;
  public TextView coinLabel;
  public Spinner amountSpinner;
  public ImageView backButton;
  public ImageView convertButton;
  public ImageView walletButton;
  public Typeface titleTypeface;
  public Typeface bodyTypeface;
  /**
   * Index 0 is a prompt, not an amount; the other entries are coin amounts that the convert step
   * maps to wallet credits.
   */
  public String[] amountOptions = { "Select Coin", "1000000", "2000000", "3000000", "4000000", "5000000"};
  /**
   * 0 means nothing is chosen yet and blocks conversion; otherwise it holds the coin amount stored
   * through setSelectedAmount.
   */
  public int selectedAmount = 0;

  // Accessors used by the spinner and message callbacks
  public static TextView getCoinLabel(CoinStoreScreen screen) {
    return screen.coinLabel;
  }

  public static void refreshCoins(CoinStoreScreen screen) {
    screen.showCoins();
  }

  /**
   * Returns the value it stores, so a caller can use the assignment as an expression.
   */
  public static int setSelectedAmount(CoinStoreScreen screen, int amount) {
    screen.selectedAmount = amount;
    return amount;
  }

  @Override
  public void onClick(View view) {
    DialogHelper.animateClick(view);

    SoundManager.playClick();
    if (backButton == view) {
      handler = null;
      getOnBackPressedDispatcher().onBackPressed();
      return;
    }

    if (walletButton == view) {
      TextFormatter.openActivity(this, WalletScreen.class);
      return;
    }

    if (convertButton == view) {

      if (selectedAmount == 0) {
        DialogHelper.showMessage(this, titleTypeface, "Please Select First ", false);
        return;
      }

      int currentCoins = CoinStore.getCoins(this);
      // The coin balance must cover the whole amount; on failure neither coins nor wallet change.
      if (currentCoins >= selectedAmount) {
        currentCoins -= selectedAmount;
        CoinStore.setCoins(this, currentCoins);

        // Each million coins credits 8 to the wallet. Example: selectedAmount 3000000 with 3500000
        // coins leaves 500000 coins and adds 24 to the wallet. buyAmount stays 0 for any amount
        // not listed.
        int buyAmount = 0;
        if (selectedAmount == 1000000) {
          buyAmount = 8;
        } else if (selectedAmount == 2000000) {
          buyAmount = 16;
        } else if (selectedAmount == 3000000) {
          buyAmount = 24;
        } else if (selectedAmount == 4000000) {
          buyAmount = 32;
        } else if (selectedAmount == 5000000) {
          buyAmount = 40;
        }

        int currentBalance = CoinStore.getWalletBalance(this);
        currentBalance += buyAmount;
        CoinStore.setWalletBalance(this, currentBalance);
        // The coin count on screen is not redrawn here; it changes only when showCoins runs, from
        // onCreate or refreshCoins.
        DialogHelper.showMessage(this, titleTypeface, "Convert Successful \n 30% charge cutted.", true);
      } else {
        DialogHelper.showMessage(this, titleTypeface, "You Have Not Enough Coin", false);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.coin_store_scrren);


    // Banner setup keyed on SplashLaunchActivity.adNetwork: "fb" or "admob" loads a banner when
    // online, offline hides the containers, and any other value leaves them as laid out.
    if (SplashLaunchActivity.adNetwork.equals("fb")){

    if (AppUtils.isNetworkConnected(CoinStoreScreen.this)){

      RelativeLayout facebook_banner = (RelativeLayout) findViewById(R.id.banner_container);

      RelativeLayout native_banner = (RelativeLayout) findViewById(R.id.native_banner);

      ImageView close_native = (ImageView) findViewById(R.id.close_native);


      SplashLaunchActivity.loadFacebookBanner(CoinStoreScreen.this,facebook_banner);

    }else {
      RelativeLayout facebook_banner = (RelativeLayout) findViewById(R.id.banner_container);
      RelativeLayout native_banner = (RelativeLayout) findViewById(R.id.native_banner);
      facebook_banner.setVisibility(View.GONE);
      native_banner.setVisibility(View.GONE);

    }



    }else if(SplashLaunchActivity.adNetwork.equals("admob")){

      if (AppUtils.isNetworkConnected(CoinStoreScreen.this)){
        RelativeLayout admob_banner = (RelativeLayout) findViewById(R.id.banner_container);

        SplashLaunchActivity.loadAdMobBanner(CoinStoreScreen.this,admob_banner);

      }else {
        RelativeLayout admob_banner = (RelativeLayout) findViewById(R.id.banner_container);
        admob_banner.setVisibility(View.GONE);

      }

    }




    walletButton = (ImageView) findViewById(R.id.walletButton);
    backButton = (ImageView) findViewById(R.id.backButton);
    convertButton = (ImageView) findViewById(R.id.convertButton);
    titleText = (TextView) findViewById(R.id.title);
    coinText = (TextView) findViewById(R.id.coinText);
    balanceText = (TextView) findViewById(R.id.balanceText);
    rowText1 = (TextView) findViewById(R.id.rowText1);
    rowText2 = (TextView) findViewById(R.id.rowText2);
    rowText3 = (TextView) findViewById(R.id.rowText3);
    rowText4 = (TextView) findViewById(R.id.rowText4);
    hintText = (TextView) findViewById(R.id.hintText);
    coinLabel = (TextView) findViewById(R.id.coinLabel);

    titleTypeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
    bodyTypeface = Typeface.createFromAsset(getAssets(), "Montserrat_Regular.ttf");

    titleText.setTypeface(titleTypeface);
    balanceText.setTypeface(bodyTypeface);
    coinText.setTypeface(bodyTypeface);
    rowText1.setTypeface(bodyTypeface);
    rowText2.setTypeface(bodyTypeface);
    rowText3.setTypeface(bodyTypeface);
    rowText4.setTypeface(bodyTypeface);
    coinLabel.setTypeface(titleTypeface);
    hintText.setTypeface(titleTypeface);

    // The adapter lists amountOptions in order, so spinner position 0 is the prompt and positions
    // 1 to 5 are the amounts.
    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
        R.layout.spinner_content_single_line, amountOptions);
    adapter.setDropDownViewResource(R.layout.spinner_content_dropdown);
    amountSpinner = (Spinner) findViewById(R.id.amountSpinner);
    amountSpinner.setAdapter(adapter);

    walletButton.setOnClickListener(this);
    backButton.setOnClickListener(this);
    convertButton.setOnClickListener(this);
    // The spinner listener receives this screen, the same argument the static accessors above
    // take.
    amountSpinner.setOnItemSelectedListener(new CoinStoreSpinnerListener(this));
    showCoins();

    // Created last, once every view is bound and the coins are shown.
    handler = new Handler(new CoinStoreMessageHandler(this));
  }

  public final void showCoins() {
    int currentBalance = CoinStore.getCoins(this);
    // Writes the CoinStore coin total into balanceText after a leading space.
    balanceText.setText(TextFormatter.newBuilder(" ").append(currentBalance).toString());
  }

  @Override
  public void onBackPressed() {
  }
}
