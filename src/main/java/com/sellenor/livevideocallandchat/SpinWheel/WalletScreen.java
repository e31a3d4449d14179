/*
 * Shows a wallet with a dollar balance from CoinStore.getWalletBalance, a bank button visible only
 * while the bank balance is positive, a request form and a dollar-to-coin converter. Submit checks
 * three text fields, parses the amount, requires at least 100 and a wallet that covers it, then
 * moves that amount from the wallet balance to the bank balance. Convert uses selectedAmount,
 * which starts at 0 and changes only from outside this class through setSelectedAmount or the
 * public field, and credits coins after debiting the wallet. onCreate loads ads by network, binds
 * views, fills the spinner and publishes a static Handler backed by WalletMessageHandler.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import app.spinwheel.callbacks.WalletAmountSelectListener;
import app.spinwheel.callbacks.WalletMessageHandler;

import utils.SoundManager;
import helpers.CoinStore;
import helpers.DialogHelper;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import util.TextFormatter;
import app.util.AppUtils;

public class WalletScreen extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static so outside code can reach the live screen; set at the end of onCreate and nulled by
     * the back button, so users must allow for null.
     */
    public static Handler handler;
    public ImageView backButton;
    public ImageView convertButton;
    public ImageView submitButton;
    public ImageView bankButton;
    public EditText amountInput;
    public EditText accountInput;
    public EditText noteInput;
    /**
     * Spinner entries: index 0 is a prompt and the rest are dollar amounts as text, shown in this
     * order by the adapter.
     */
    public String[] amountOptions = {"Select $", "1", "5", "10", "15", "50",};
    public Typeface typeface;
    /**
     * Dollar amount chosen for conversion; 0 means none, and convert refuses while it is 0.
     */
    public int selectedAmount = 0;
    public Spinner amountSpinner;
    public TextView moneyLabel;
    public TextView dollarBalanceLabel;
    public TextView heartLabel;
    public TextView coinLabel;
    public TextView balanceLabel;
    public TextView titleLabel;

    /**
     * Shows bankButton only when the bank balance is above 0 (0 hides it, 1 shows it), and writes
     * the wallet balance after a leading space, e.g. 250 becomes " 250".
     */
    public final void updateBalanceViews() {
        if (CoinStore.getBankBalance(this) > 0) {
            this.bankButton.setVisibility(View.VISIBLE);
        } else {
            this.bankButton.setVisibility(View.GONE);
        }
        TextView textView = this.dollarBalanceLabel;
        textView.setText(TextFormatter.newBuilder(" ").append(CoinStore.getWalletBalance(this)).toString());
    }

    @Override
    public void onClick(View view) {
        DialogHelper.animateClick(view);
        SoundManager.playClick();

        // Clicks are matched by reference against the fields bound in onCreate.
        if (backButton == view) {
            handler = null;
            getOnBackPressedDispatcher().onBackPressed();
        } else if (bankButton == view) {
            TextFormatter.openActivity(this, BankScreen.class);
        } else if (submitButton == view) {
            // All three fields must hold text. A field of only spaces passes here; for the amount,
            // the parse handler below then catches it.
            if (amountInput.getText().toString().isEmpty() || accountInput.getText().toString().isEmpty() || noteInput.getText().toString().isEmpty()) {
                DialogHelper.showMessage(this, typeface, "please check something missing. ", false);
                return;
            }
            // Wallet dollars, read before the amount is parsed.
            int coins = CoinStore.getWalletBalance(this);
            int selectedAmount2;
            try {
                // Text that is not a whole number within int range lands in the catch, leaving
                // both balances unchanged.
                selectedAmount2 = Integer.parseInt(amountInput.getText().toString());
            } catch (NumberFormatException e) {
                DialogHelper.showMessage(this, typeface, "Please enter a valid amount", false);
                return;
            }
            // Checks run in order: amount under 100, then a wallet of 99 or less, then whether the
            // wallet covers the amount. E.g. amount 150 with wallet 120 passes the first two and
            // ends in the last else; with wallet 200, the wallet becomes 50 and the bank gains
            // 150.
            if (selectedAmount2 < 100) {
                DialogHelper.showMessage(this, typeface, "Sorry you have to minimum $100 Required", false);
            } else if (coins <= 99) {
                DialogHelper.showMessage(this, typeface, "You Have Not Enough $", false);
            } else if (coins >= selectedAmount2) {
                // The wallet is debited before the bank is credited; the two are separate
                // CoinStore writes.
                CoinStore.setWalletBalance(this, coins - selectedAmount2);
                CoinStore.setBankBalance(this, CoinStore.getBankBalance(this) + selectedAmount2);
                DialogHelper.showMessage(this, typeface, "Request Successful", false);
                // Fields are cleared only on success, so a refused request keeps what was typed.
                amountInput.setText("");
                accountInput.setText("");
                noteInput.setText("");
            } else {
                DialogHelper.showMessage(this, typeface, "You Have Not Enough $", false);
            }
        } else if (convertButton == view) {
            // Nothing is converted until a nonzero value is stored in selectedAmount.
            if (selectedAmount == 0) {
                DialogHelper.showMessage(this, typeface, "Please Select First", false);
                return;
            }
            int coins2 = CoinStore.getWalletBalance(this);
            // E.g. selectedAmount 5 with a wallet of 12: the wallet becomes 7 and 500000 is added
            // to the current coin count.
            if (coins2 >= selectedAmount) {
                CoinStore.setWalletBalance(this, coins2 - selectedAmount);
                int b = CoinStore.getCoins(this);
                // every selected dollar is worth 100000 coins
                CoinStore.setCoins(this, b + (selectedAmount * 100000));
                DialogHelper.showMessage(this, typeface, "Convert Successful", false);
                // The return keeps the shortfall message below from following a successful
                // convert.
                return;
            }
            DialogHelper.showMessage(this, typeface, "You Have Not Enough $", false);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.wallet_layout);

        // Same ad logic as UpDownGameScreen: for "fb" and "admob", the native slot and the bottom
        // banner are set up in separate blocks with separate connectivity checks. Any other value
        // leaves them as laid out.
        String str2 = SplashLaunchActivity.adNetwork;
         if (str2.equals("fb")) {
            // With showNativeAd set, the "fb" path loads through loadAdMobNativeAd into the
            // nativeadContainer_admob frame, as the "admob" path does.
            if (SplashLaunchActivity.showNativeAd) {
                if (AppUtils.isNetworkConnected(this)) {
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.nativeAdContainer_shimmer);
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.nativeadContainer_admob);
                    ImageView imageView = (ImageView) findViewById(R.id.startAppBannerNativa);
                      SplashLaunchActivity.loadAdMobNativeAd(this, frameLayout, imageView);
                } else {
                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) findViewById(R.id.nativeAdContainer_shimmer);
                    FrameLayout frameLayout2 = (FrameLayout) findViewById(R.id.nativeadContainer_admob);

                     ImageView imageView2 = (ImageView) findViewById(R.id.startAppBannerNativa);
                      shimmerFrameLayout2.setVisibility(View.GONE);
                    frameLayout2.setVisibility(View.GONE);
                    imageView2.setVisibility(View.VISIBLE);
                }
            } else if (AppUtils.isNetworkConnected(this)) {
                ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout) findViewById(R.id.nativeAdContainer_shimmer);
                ImageView imageView3 = (ImageView) findViewById(R.id.startAppBannerNativa);
                RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adViewNative);
                RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(R.id.adViewTop);
                 SplashLaunchActivity.NativeAdViewShow(this, relativeLayout2, relativeLayout, shimmerFrameLayout3, imageView3);
            } else {
                ShimmerFrameLayout shimmerFrameLayout4 = (ShimmerFrameLayout) findViewById(R.id.nativeAdContainer_shimmer);
                ImageView imageView4 = (ImageView) findViewById(R.id.startAppBannerNativa);
                RelativeLayout relativeLayout3 = (RelativeLayout) findViewById(R.id.adViewTop);
                RelativeLayout relativeLayout4 = (RelativeLayout) findViewById(R.id.adViewNative);
                shimmerFrameLayout4.setVisibility(View.GONE);
                relativeLayout3.setVisibility(View.GONE);
                relativeLayout4.setVisibility(View.GONE);
                imageView4.setVisibility(View.VISIBLE);
            }
            // Connectivity is queried again for the banner, so it can differ from the native
            // slot's check.
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout relativeLayout5 = (RelativeLayout) findViewById(R.id.adViewBottom);
                RelativeLayout relativeLayout6 = (RelativeLayout) findViewById(R.id.adContainer);
                ImageView imageView5 = (ImageView) findViewById(R.id.startAppBannerBottom);
                SplashLaunchActivity.loadFacebookBanner(this, relativeLayout5);
            } else {
                RelativeLayout relativeLayout7 = (RelativeLayout) findViewById(R.id.adViewBottom);
                RelativeLayout relativeLayout8 = (RelativeLayout) findViewById(R.id.adContainer);
                relativeLayout7.setVisibility(View.GONE);
                relativeLayout8.setVisibility(View.GONE);
            }
        } else if (str2.equals("admob")) {
            if (AppUtils.isNetworkConnected(this)) {
                ShimmerFrameLayout shimmerFrameLayout5 = (ShimmerFrameLayout) findViewById(R.id.nativeAdContainer_shimmer);
                FrameLayout frameLayout3 = (FrameLayout) findViewById(R.id.nativeadContainer_admob);
                ImageView imageView6 = (ImageView) findViewById(R.id.startAppBannerNativa);
                 SplashLaunchActivity.loadAdMobNativeAd(this, frameLayout3, imageView6);
            } else {
                ShimmerFrameLayout shimmerFrameLayout6 = (ShimmerFrameLayout) findViewById(R.id.nativeAdContainer_shimmer);
                FrameLayout frameLayout4 = (FrameLayout) findViewById(R.id.nativeadContainer_admob);
                ImageView imageView7 = (ImageView) findViewById(R.id.startAppBannerNativa);
                shimmerFrameLayout6.setVisibility(View.GONE);
                frameLayout4.setVisibility(View.GONE);
                imageView7.setVisibility(View.VISIBLE);
            }
            // Only adViewBottom is involved on this path, both to load the banner and to hide it.
            if (AppUtils.isNetworkConnected(this)) {
                RelativeLayout relativeLayout9 = (RelativeLayout) findViewById(R.id.adViewBottom);

                 SplashLaunchActivity.loadAdMobBanner(this, relativeLayout9);
            } else {
                RelativeLayout relativeLayout10 = (RelativeLayout) findViewById(R.id.adViewBottom);

                 relativeLayout10.setVisibility(View.GONE);
            }
        }

        // Binding follows the ad block; each ID must exist in wallet_layout, or findViewById
        // returns null and the setTypeface calls below throw.
        this.coinLabel = (TextView) findViewById(R.id.coin_tv);
        this.heartLabel = (TextView) findViewById(R.id.heart_tv);
        this.moneyLabel = (TextView) findViewById(R.id.money_tv);
        this.titleLabel = (TextView) findViewById(R.id.bal);
        TextView textView = (TextView) findViewById(R.id.person);
        TextView textView2 = (TextView) findViewById(R.id.bank);
        TextView textView3 = (TextView) findViewById(R.id.cash);
        TextView textView4 = (TextView) findViewById(R.id.paypal);
        this.dollarBalanceLabel = (TextView) findViewById(R.id.text_mb);
        this.balanceLabel = (TextView) findViewById(R.id.balance_text);
        this.amountInput = (EditText) findViewById(R.id.bacF);
        this.accountInput = (EditText) findViewById(R.id.cAcF);
        this.noteInput = (EditText) findViewById(R.id.aNtF);
        this.amountSpinner = (Spinner) findViewById(R.id.spinner);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.convertButton = (ImageView) findViewById(R.id.convertcoin);
        this.submitButton = (ImageView) findViewById(R.id.submit);
        this.bankButton = (ImageView) findViewById(R.id.bank_btn);
        // Shared font for the labels, the inputs and the message dialogs.
        this.typeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        Typeface.createFromAsset(getAssets(), "Montserrat_Regular.ttf");

        this.coinLabel.setTypeface(this.typeface);
        this.titleLabel.setTypeface(this.typeface);
        this.moneyLabel.setTypeface(this.typeface);
        this.heartLabel.setTypeface(this.typeface);
        this.dollarBalanceLabel.setTypeface(this.typeface);
        this.balanceLabel.setTypeface(this.typeface);
        this.amountInput.setTypeface(this.typeface);
        this.accountInput.setTypeface(this.typeface);
        this.noteInput.setTypeface(this.typeface);
        // ArrayAdapter over amountOptions: spinner_textview renders the closed spinner, and
        // spinner_textview_dropdown each list row.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_textview, this.amountOptions);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_textview_dropdown);
        this.amountSpinner.setAdapter(arrayAdapter);
        this.backButton.setOnClickListener(this);
        this.convertButton.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        this.bankButton.setOnClickListener(this);
        // The selection listener receives this screen.
        this.amountSpinner.setOnItemSelectedListener(new WalletAmountSelectListener(this));
        updateBalanceViews();
        // Published last, so anything arriving through WalletMessageHandler finds every view bound
        // and the balances written.
        handler = new Handler(new WalletMessageHandler(this));
    }

    /**
     * Left empty so a back press routed here does nothing; the back button leaves through the
     * dispatcher instead.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Static accessor for the balance_text view; null until onCreate has bound it.
     */
    public static TextView getBalanceLabel(WalletScreen screen) {
        return screen.balanceLabel;
    }

    /**
     * Stores and returns the amount; passing 0 returns convert to its nothing-selected refusal.
     */
    public static int setSelectedAmount(WalletScreen screen, int amount) {
        screen.selectedAmount = amount;
        return amount;
    }
}
