/*
 * Shows the bank balance kept in CoinStore and lets the user move all of it into the wallet
 * balance. A request adds the bank balance to the wallet, sets the bank to zero and opens a
 * confirmation dialog held in a static field, which onDestroy dismisses and clears. The shown
 * amount is redrawn only by showBalance, which refreshBalance exposes to code outside the
 * activity.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import utils.SoundManager;
import helpers.CoinStore;
import helpers.DialogHelper;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import util.TextFormatter;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;

import app.spinwheel.callbacks.BankDialogDismissListener;

public class BankScreen extends AppCompatActivity implements View.OnClickListener {
  public TextView title;
  public TextView balanceLabel;
  public TextView balance;
  public ImageView backButton;
  public Typeface typeface;
  public ImageView requestButton;
  /**
   * Static, so it outlives a single instance; onDestroy dismisses it so the dialog's window is not
   * left attached to a destroyed activity.
   */
  public static Dialog dialog;

  public static void refreshBalance(BankScreen s) {
    s.showBalance();
  }

  @Override
  public void onClick(View view) {
    DialogHelper.animateClick(view);

    SoundManager.playClick();
    if (backButton == view) {
      getOnBackPressedDispatcher().onBackPressed();
      return;
    }
    if (requestButton == view) {
      // The wallet is written before the bank is zeroed, so the bank amount is read while still
      // intact. Example: bank 40 and wallet 8 give wallet 48 and bank 0; a bank of 0 still shows
      // the success dialog and adds nothing.
      int walletBalance = CoinStore.getWalletBalance(this);
      CoinStore.setWalletBalance(this,walletBalance + CoinStore.getBankBalance(BankScreen.this));
      CoinStore.setBankBalance(BankScreen.this,0);
      dialog = new Dialog(BankScreen.this);
      dialog.setContentView(R.layout.bank_dialog);

      TextView textView = (TextView) dialog.findViewById(R.id.bankdialog_text);
      textView.setTypeface(typeface);
      textView.setText("Request Successful");

      Button okButton = (Button) dialog.findViewById(R.id.bankdialog_okButton);
      okButton.setOnClickListener(new BankDialogDismissListener(BankScreen.this));

      TextFormatter.setWindowBackground(0, dialog.getWindow());

      dialog.show();
    }
  }



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bank_screen);

    title = (TextView) findViewById(R.id.title);
    balanceLabel = (TextView) findViewById(R.id.balanceLabel);
    balance = (TextView) findViewById(R.id.balance);
    backButton = (ImageView) findViewById(R.id.backButton);
    requestButton = (ImageView) findViewById(R.id.requestButton);

    typeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
    title.setTypeface(typeface);
    balanceLabel.setTypeface(typeface);
    balance.setTypeface(typeface);

    backButton.setOnClickListener(this);
    requestButton.setOnClickListener(this);

    showBalance();
  }

  public final void showBalance() {
    int currentBalance = CoinStore.getBankBalance(this);
    // Prefixes the stored integer with a dollar sign, so 48 shows as $48.
    balance.setText("$" + currentBalance);
  }
  @Override
  protected void onDestroy() {
    // The null check is needed because the dialog exists only after a request has been made.
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
  }
}
