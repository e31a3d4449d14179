/*
 * Shows the end-of-round screen. It reads the "winnerCoin" and "type" extras and displays the coin
 * text, the type label, the stored avatar and a fade-in effect, all in the Carter font. Back
 * presses do nothing here, and the continue button is handed to LosserContinueListener.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import callbacks.LosserContinueListener;

import helpers.CoinStore;
import helpers.DialogHelper;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;

public class LosserScreen extends AppCompatActivity {

    public TextView typeText;
    public ImageView effectImage;
    public ImageView avatarImage;
    public TextView coinText;
    public Button continueButton;
    public TextView headerText;
    public ConstraintLayout messageLayout;
    public Typeface carterFont;

    // Entry point used by the callback classes.
    public static void callExitHelper(LosserScreen screen) {
        screen.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored on this screen.
    }

    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_losser);

        headerText = (TextView) findViewById(R.id.game_title);
        coinText = (TextView) findViewById(R.id.totalcoin);
        messageLayout = (ConstraintLayout) findViewById(R.id.ll_addcoins);
        typeText = (TextView) findViewById(R.id.type);
        effectImage = (ImageView) findViewById(R.id.card_effect);
        avatarImage = (ImageView) findViewById(R.id.img_avtar);
        continueButton = (Button) findViewById(R.id.game_back);

        // Both extras are read as strings. "type" must be present because equals is called on it,
        // while "winnerCoin" is passed to setText as it is.
        String winnerCoins = getIntent().getStringExtra("winnerCoin");
        String gameType = getIntent().getStringExtra("type");

        // An empty type clears the label and leaves messageLayout visible. Any other value is
        // shown and hides messageLayout, so "x" shows x with the layout gone.
        if (gameType.equals("")) {
            typeText.setText("");
        } else {
            typeText.setText(gameType);
            messageLayout.setVisibility(View.GONE);
        }

        carterFont = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        headerText.setTypeface(carterFont);
        coinText.setTypeface(carterFont);
        typeText.setTypeface(carterFont);

        int avatarResId = DialogHelper.getAvatarResId(CoinStore.getAvatarIndex(this));
        avatarImage.setImageResource(avatarResId);

        coinText.setText(winnerCoins);

        Animation fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fadein);
        effectImage.setAnimation(fadeInAnim);

        continueButton.setOnClickListener(new LosserContinueListener(this));
    }
}
