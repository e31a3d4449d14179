/*
 * Grants a random coin bonus and shows it. onCreate reads the saved bonus: zero shows the spin
 * image, any other value shows the win panel with that amount. spinForBonus saves the random
 * amount as the daily bonus, adds it to the coins, plays the win animation and schedules
 * DailyBonusHideRunnable 1100 ms later. The listeners act on the screen through the static
 * helpers, which take the screen as their argument.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import app.spinwheel.callbacks.DailyBonusClickListener;
import app.spinwheel.callbacks.DailyBonusCollectListener;
import app.spinwheel.callbacks.DailyBonusHideRunnable;

import utils.SoundManager;
import helpers.CoinStore;
import helpers.DialogHelper;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.sellenor.livevideocallandchat.R;

public class DailyBonuseScreen extends AppCompatActivity {
  public LottieAnimationView animationView;
  public ImageView winPanel;
  public ImageView spinImage;
  public Button closeButton;
  public TextView winText;


  /**
   * Hides spinImage so it cannot be tapped again on this screen, and a saved nonzero bonus makes
   * the next onCreate show the result instead of the spin image. Example: a bonus of 250 with 1000
   * stored coins leaves 1250 coins and shows You Win 250.
   */
  public static void spinForBonus(DailyBonuseScreen s) {
    s.winPanel.setVisibility(View.VISIBLE);
    s.spinImage.setVisibility(View.GONE);
    s.animationView.setVisibility(View.VISIBLE);

    SoundManager.onCoins();

    s.animationView.setClickable(false);
    s.winText.setVisibility(View.VISIBLE);

    int winAmountInt = DialogHelper.randomBonus();

    CoinStore.setDailyBonus(s,winAmountInt);

    int currentCoins = CoinStore.getCoins(s);
    currentCoins += winAmountInt;
    CoinStore.setCoins(s,currentCoins);

    // The no-argument Handler posts to the calling thread's looper, so spinForBonus must run on
    // the UI thread.
    Handler handler = new Handler();
    handler.postDelayed(new DailyBonusHideRunnable(s), 1100);

    s.winText.setText("You Win \n" + winAmountInt);

    Techniques techniques = Techniques.DropOut;
    YoYo.AnimationComposer composer = YoYo.with(techniques).duration(1000).repeat(0);
    composer.playOn(s.findViewById(R.id.winText));
  }
  public static void close(DailyBonuseScreen s) {
    s.getOnBackPressedDispatcher().onBackPressed();
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.daily_bonus_screen);

    animationView = (LottieAnimationView) findViewById(R.id.animation_view);
    // Hidden until a spin starts; spinForBonus makes it visible.
    animationView.setVisibility(View.GONE);

    winText = (TextView) findViewById(R.id.winText);
    closeButton = (Button) findViewById(R.id.backButton);
    spinImage = (ImageView) findViewById(R.id.spinImage);
    winPanel = (ImageView) findViewById(R.id.winPanel);

    int winAmount = CoinStore.getDailyBonus(this);
    if (winAmount == 0) {
      winPanel.setVisibility(View.GONE);
      spinImage.setVisibility(View.VISIBLE);
      winText.setVisibility(View.GONE);
    } else {
      winPanel.setVisibility(View.VISIBLE);
      spinImage.setVisibility(View.GONE);
      winText.setText("You Win \n" + winAmount);
    }

    Typeface typeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
    winText.setTypeface(typeface);

    spinImage.setOnClickListener(new DailyBonusClickListener(this));

    closeButton.setOnClickListener(new DailyBonusCollectListener(this));
  }

  @Override
  public void onBackPressed() {
  }
}
