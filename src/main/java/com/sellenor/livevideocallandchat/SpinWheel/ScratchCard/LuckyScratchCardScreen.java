/*
 * An activity running a nine-cell scratch round paid for in coins, with spendBalance charging 500
 * at most once per round. resetRound deals nine ScratchCardItem objects from
 * DialogHelper.createCards, shows their images under the scratch views, and raises a low-balance
 * warning below 1000 coins. Each scratch view has its own reveal listener. recordPickedValue
 * stores the 1-based positions of the first three cells picked, compares their symbols, and calls
 * revealWhenReady with 1 for a triple match or 0 otherwise. revealWhenReady posts
 * LuckyCardResultRunnable after 1 s, and showResultDelayed posts LuckyCardEndRunnable after 3 s. A
 * Handler wrapping LuckyCardHandler is kept both privately and in a static field, and onDestroy
 * cancels its messages before clearing that field.
 */
package com.sellenor.livevideocallandchat.SpinWheel.ScratchCard;

import app.scratchcard.listeners.LuckyCardEightListener;
import app.scratchcard.listeners.LuckyCardEndRunnable;
import app.scratchcard.listeners.LuckyCardFiveListener;
import app.scratchcard.listeners.LuckyCardFourListener;
import app.scratchcard.listeners.LuckyCardHandler;
import app.scratchcard.listeners.LuckyCardNineListener;
import app.scratchcard.listeners.LuckyCardOneListener;
import app.scratchcard.listeners.LuckyCardResultRunnable;
import app.scratchcard.listeners.LuckyCardSevenListener;
import app.scratchcard.listeners.LuckyCardSixListener;
import app.scratchcard.listeners.LuckyCardThreeListener;
import app.scratchcard.listeners.LuckyCardTwoListener;

import utils.SoundManager;
import helpers.CoinStore;
import helpers.DialogHelper;
import game.ScratchCardItem;

import util.TextFormatter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import app.util.AppUtils;

public class LuckyScratchCardScreen extends AppCompatActivity implements View.OnClickListener {

    public ScratchView scratchView1;
    public ScratchView scratchView2;
    public ScratchView scratchView3;
    public ScratchView scratchView4;
    public ScratchView scratchView5;
    public ScratchView scratchView6;
    public ScratchView scratchView7;
    public ScratchView scratchView8;
    public ScratchView scratchView9;

    /**
     * The covers are always switched as a group of nine. They are clickable after three picks or
     * on a low balance, and non-clickable at round start and while picks are still missing.
     */
    public FrameLayout firstCoverLayout;
    public FrameLayout secondCoverLayout;
    public FrameLayout thirdCoverLayout;
    public FrameLayout fourthCoverLayout;
    public FrameLayout fifthCoverLayout;
    public FrameLayout sixthCoverLayout;
    public FrameLayout seventhCoverLayout;
    public FrameLayout eighthCoverLayout;
    public FrameLayout ninthCoverLayout;

    /**
     * symbolImageN shows cards[N-1] for the current round.
     */
    public ImageView symbolImage1;
    public ImageView symbolImage2;
    public ImageView symbolImage3;
    public ImageView symbolImage4;
    public ImageView symbolImage5;
    public ImageView symbolImage6;
    public ImageView symbolImage7;
    public ImageView symbolImage8;
    public ImageView symbolImage9;

    public ConstraintLayout resultLayout;
    /**
     * resetRound shows this when the balance is under 1000 coins and hides it otherwise.
     */
    public FrameLayout lowBalanceLayout;

    public Button claimButton;

    public TextView titleText;
    public TextView messageText;
    public TextView subtitleText;
    public TextView balanceText;

    public Typeface cardTypeface;

    /**
     * Guards the per-round coin charge in spendBalance; resetRound sets it back to true.
     */
    public Boolean canUseCard = true;

    /**
     * Starts empty and is replaced by resetRound before any read. Indexes 0 to 8 are read, so
     * createCards must supply at least nine items.
     */
    public ScratchCardItem[] cards = new ScratchCardItem[0];
    /**
     * Three pick slots, where 0 marks an empty slot. Recorded picks are 1-based positions, because
     * recordPickedValue indexes cards with pick - 1, so a pick of 0 would never count as filled.
     */
    public int[] pickedValues = new int[] {0,0,0};

    //*************************************************************************************
    public static Handler timerHandler;
    /**
     * Kept privately so onDestroy can cancel its messages and check whether the static field still
     * refers to it.
     */
    private Handler screenHandler;

    /**
     * Views are bound and styled before resetRound writes to them, and the handler is created only
     * after the first deal.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_scratchcard_screen);

        // The banner depends on the shared adNetwork string; any value other than "fb" or "admob"
        // leaves the ad containers as the layout defines them.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if(AppUtils.isNetworkConnected(LuckyScratchCardScreen.this)){
                RelativeLayout adFrame = findViewById(R.id.banner_container);
                RelativeLayout mediumAdContainer = findViewById(R.id.medium_ad_container);
                ImageView adCloseButton = findViewById(R.id.closeIcon);
                SplashLaunchActivity.loadFacebookBanner(LuckyScratchCardScreen.this, adFrame);
            } else {
                // When offline under the fb setting, both ad containers are hidden.
                RelativeLayout adFrame = findViewById(R.id.banner_container);
                RelativeLayout mediumAdContainer = findViewById(R.id.medium_ad_container);
                adFrame.setVisibility(View.GONE);
                mediumAdContainer.setVisibility(View.GONE);
            }

        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if(AppUtils.isNetworkConnected(LuckyScratchCardScreen.this)){
                RelativeLayout adFrame = findViewById(R.id.banner_container);
                SplashLaunchActivity.loadAdMobBanner(LuckyScratchCardScreen.this, adFrame);
            } else {
                // When offline under the admob setting, only the banner container is hidden.
                RelativeLayout adFrame = findViewById(R.id.banner_container);
                adFrame.setVisibility(View.GONE);
            }

        }

        //****************************************************************************
        titleText = findViewById(R.id.txtTitle);
        messageText = findViewById(R.id.txtMessage);
        lowBalanceLayout = findViewById(R.id.lowBalanceWarning);
        subtitleText = findViewById(R.id.txtSubTitle);

        balanceText = findViewById(R.id.txtBalance);
        resultLayout = findViewById(R.id.result_layout);
        // The result panel stays hidden until a later runnable shows it; revealWhenReady reads
        // this visibility to choose its branch.
        resultLayout.setVisibility(View.GONE);

        //****************************************************************************
        scratchView1 = findViewById(R.id.scratchView1);
        scratchView2 = findViewById(R.id.scratchView2);
        scratchView3 = findViewById(R.id.scratchView3);
        scratchView4 = findViewById(R.id.scratchView4);
        scratchView5 = findViewById(R.id.scratchView5);
        scratchView6 = findViewById(R.id.scratchView6);
        scratchView7 = findViewById(R.id.scratchView7);
        scratchView8 = findViewById(R.id.scratchView8);
        scratchView9 = findViewById(R.id.scratchView9);

        firstCoverLayout = findViewById(R.id.coverLayout1);
        secondCoverLayout = findViewById(R.id.coverLayout2);
        thirdCoverLayout = findViewById(R.id.coverLayout3);

        fourthCoverLayout = findViewById(R.id.coverLayout4);
        fifthCoverLayout = findViewById(R.id.coverLayout5);
        sixthCoverLayout = findViewById(R.id.coverLayout6);

        seventhCoverLayout = findViewById(R.id.coverLayout7);
        eighthCoverLayout = findViewById(R.id.coverLayout8);
        ninthCoverLayout = findViewById(R.id.coverLayout9);

        // Symbol images sit under the scratch layers and get their drawables from each round's
        // deal.
        symbolImage1 = findViewById(R.id.imgSymbol1);
        symbolImage2 = findViewById(R.id.imgSymbol2);
        symbolImage3 = findViewById(R.id.imgSymbol3);
        symbolImage4 = findViewById(R.id.imgSymbol4);
        symbolImage5 = findViewById(R.id.imgSymbol5);
        symbolImage6 = findViewById(R.id.imgSymbol6);
        symbolImage7 = findViewById(R.id.imgSymbol7);
        symbolImage8 = findViewById(R.id.imgSymbol8);
        symbolImage9 = findViewById(R.id.imgSymbol9);

        claimButton = findViewById(R.id.btnClaimReward);

        //****************************************************************************
        cardTypeface = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");

        // Only the title, subtitle, balance and message texts get the asset font.
        titleText.setTypeface(cardTypeface);
        subtitleText.setTypeface(cardTypeface);

        balanceText.setTypeface(cardTypeface);
        messageText.setTypeface(cardTypeface);

        claimButton.setOnClickListener(this);

        //****************************************************************************
        scratchView1.setRevealListener(new LuckyCardOneListener(this));
        // Each cell has its own listener class holding this activity, so reveals of different
        // cells arrive through different listeners.
        scratchView2.setRevealListener(new LuckyCardTwoListener(this));
        scratchView3.setRevealListener(new LuckyCardThreeListener(this));

        scratchView4.setRevealListener(new LuckyCardFourListener(this));
        scratchView5.setRevealListener(new LuckyCardFiveListener(this));
        scratchView6.setRevealListener(new LuckyCardSixListener(this));

        scratchView7.setRevealListener(new LuckyCardSevenListener(this));
        scratchView8.setRevealListener(new LuckyCardEightListener(this));
        scratchView9.setRevealListener(new LuckyCardNineListener(this));

        //****************************************************************************
        resetRound();
        // Handler(Callback) binds to this thread's looper, which is the main thread in onCreate,
        // and routes messages to a LuckyCardHandler for this screen.
        screenHandler = new Handler(new LuckyCardHandler(this));
        // The static field shares this same handler with other classes; onDestroy clears it only
        // if no other screen has replaced it.
        timerHandler = screenHandler;
    }

    @Override
    protected void onDestroy() {
        // Passing null as the token removes every pending callback and message on this handler.
        screenHandler.removeCallbacksAndMessages(null);
        // Comparing references keeps a newer screen's handler in place if that screen already
        // overwrote the static field.
        if (timerHandler == screenHandler) {
            timerHandler = null;
        }
        super.onDestroy();
    }

    //********************************************************************
    //Reset Round
    //********************************************************************
    public final void resetRound(){
        // Every round starts with the covers non-clickable and the claim button clickable.
        firstCoverLayout.setClickable(false);
        secondCoverLayout.setClickable(false);
        thirdCoverLayout.setClickable(false);
        fourthCoverLayout.setClickable(false);
        fifthCoverLayout.setClickable(false);
        sixthCoverLayout.setClickable(false);
        seventhCoverLayout.setClickable(false);
        eighthCoverLayout.setClickable(false);
        ninthCoverLayout.setClickable(false);
        claimButton.setClickable(true);

        // Resetting the slots to 0 makes recordPickedValue fill them again starting from the
        // first.
        pickedValues[0] = 0;
        pickedValues[1] = 0;
        pickedValues[2] = 0;

        resultLayout.setVisibility(View.GONE);
        canUseCard = true;

        // The deal is fresh each round, and it must finish before the nine image lookups below.
        cards = DialogHelper.createCards();

        // cards[0] through cards[8] fill the nine symbol images in order.
        symbolImage1.setImageResource(cards[0].imageResId);
        symbolImage2.setImageResource(cards[1].imageResId);
        symbolImage3.setImageResource(cards[2].imageResId);

        symbolImage4.setImageResource(cards[3].imageResId);
        symbolImage5.setImageResource(cards[4].imageResId);
        symbolImage6.setImageResource(cards[5].imageResId);

        symbolImage7.setImageResource(cards[6].imageResId);
        symbolImage8.setImageResource(cards[7].imageResId);
        symbolImage9.setImageResource(cards[8].imageResId);

        refreshBalanceText();
        // This check needs 1000 coins, while spendBalance takes 500. Example: 1200 coins shows no
        // warning. After one charge 700 remain, so the next resetRound shows the warning and makes
        // all nine covers clickable.
        if(CoinStore.getCoins(LuckyScratchCardScreen.this) < 1000) {
            firstCoverLayout.setClickable(true);
            secondCoverLayout.setClickable(true);
            thirdCoverLayout.setClickable(true);
            fourthCoverLayout.setClickable(true);
            fifthCoverLayout.setClickable(true);

            sixthCoverLayout.setClickable(true);
            seventhCoverLayout.setClickable(true);
            eighthCoverLayout.setClickable(true);
            ninthCoverLayout.setClickable(true);

            lowBalanceLayout.setVisibility(View.VISIBLE);
        }
        else {
            lowBalanceLayout.setVisibility(View.GONE);
        }
    }

    //********************************************************************
    //Update Balance Text
    //********************************************************************
    public final void refreshBalanceText() {
        // balanceText is filled by TextFormatter.showCoins; this runs at each reset and after each
        // charge.
        TextFormatter.showCoins(LuckyScratchCardScreen.this, new StringBuilder(), "", balanceText);
    }

    //********************************************************************
    //Post Result After 1 Sec, Or Cover All Cards Again
    //********************************************************************
    public final void revealWhenReady(int secondCardState) {
        // The first call, while no result is showing, schedules the result task; later calls while
        // the result is showing cover all nine cards again for the next round.
        if (resultLayout.getVisibility()==View.GONE) {
            // Runs LuckyCardResultRunnable with the match state after 1000 ms on the calling
            // thread's looper.
            Handler h = new Handler();
            Runnable r = new LuckyCardResultRunnable(this, secondCardState);
            h.postDelayed(r, 1000);
        }
        else {
            scratchView1.mask();
            scratchView2.mask();
            scratchView3.mask();

            scratchView4.mask();
            scratchView5.mask();
            scratchView6.mask();

            scratchView7.mask();
            scratchView8.mask();
            scratchView9.mask();
        }
    }

    //********************************************************************
    //Post After 3 Sec
    //********************************************************************
    public final void showResultDelayed(int secondCardState) {
        // LuckyCardEndRunnable receives the same match state after 3000 ms.
        new Handler().postDelayed(new LuckyCardEndRunnable(this, secondCardState), 3000);
    }

    //********************************************************************
    //Claim Button Click
    //********************************************************************
    @Override
    public void onClick(View v) {
        // The click sound plays for any view routed here, but only the claim button has a further
        // action.
        SoundManager.playClick();
        if (v == claimButton) {
            // Dropping the static reference before leaving means any code reading timerHandler
            // afterwards finds null.
            timerHandler = null;
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    //*************************************************************************
    //Record Picked Value
    //*************************************************************************
    public static void recordPickedValue(LuckyScratchCardScreen parent, int pick) {
        // Fills the first empty slot. Once all three slots are set, a further call stores nothing
        // but still reaches the full-set branch below. The match is then checked again and
        // revealWhenReady runs again, which covers all nine cells when the result is showing.
        if(parent.pickedValues[0] == 0) {
            parent.pickedValues[0] = pick;
        }
        else if(parent.pickedValues[1] == 0) {
            parent.pickedValues[1] = pick;
        }
        else if(parent.pickedValues[2] == 0) {
            parent.pickedValues[2] = pick;
        }

        //*********************************************
        if(parent.pickedValues[0] != 0 && parent.pickedValues[1] != 0 && parent.pickedValues[2] != 0) {
            parent.firstCoverLayout.setClickable(true);
            parent.secondCoverLayout.setClickable(true);
            parent.thirdCoverLayout.setClickable(true);

            parent.fourthCoverLayout.setClickable(true);
            parent.fifthCoverLayout.setClickable(true);
            parent.sixthCoverLayout.setClickable(true);

            parent.seventhCoverLayout.setClickable(true);
            parent.eighthCoverLayout.setClickable(true);
            parent.ninthCoverLayout.setClickable(true);

            //*********************************************
            if (parent.cards[parent.pickedValues[0] - 1].symbol == parent.cards[parent.pickedValues[1] - 1].symbol
                    && parent.cards[parent.pickedValues[0] - 1].symbol == parent.cards[parent.pickedValues[2] - 1].symbol) {
                //*****************************************************************************
                // All three picked symbols match
               parent.revealWhenReady(1);
            }
            else {
                // If any picked symbol differs, the state reported is 0; for example, symbols A,
                // A, B land here, while A, A, A report 1.
                parent.revealWhenReady(0);
            }
        }
        else {
            // With fewer than three picks, all covers stay non-clickable.
            parent.firstCoverLayout.setClickable(false);
            parent.secondCoverLayout.setClickable(false);
            parent.thirdCoverLayout.setClickable(false);

            parent.fourthCoverLayout.setClickable(false);
            parent.fifthCoverLayout.setClickable(false);
            parent.sixthCoverLayout.setClickable(false);

            parent.seventhCoverLayout.setClickable(false);
            parent.eighthCoverLayout.setClickable(false);
            parent.ninthCoverLayout.setClickable(false);
        }
    }

    public static void spendBalance(LuckyScratchCardScreen parent) {
        // Only the first call in a round charges. Example: 1200 coins becomes 700, and a second
        // call in the same round changes nothing until resetRound sets canUseCard again.
        if(parent.canUseCard) {
            parent.canUseCard = false;
            int current = CoinStore.getCoins(parent);
            // No floor is applied, so 300 coins would become -200.
            int used = current - 500;
            CoinStore.setCoins(parent, used);

            parent.refreshBalanceText();
        }
    }

    /**
     * These static forwarders and accessors let the listener and runnable classes drive the round
     * and reach the views of a given screen.
     */
    public static void postShowResult(LuckyScratchCardScreen parent, int secondCardState) {
        parent.showResultDelayed(secondCardState);
    }

    public static void updateBalanceText(LuckyScratchCardScreen parent) {
        parent.refreshBalanceText();
    }

    public static void startNewRound(LuckyScratchCardScreen parent) {
        parent.resetRound();
    }

    public static Button getClaimButton(LuckyScratchCardScreen parent) {
        return parent.claimButton;
    }

    public static TextView getTitleText(LuckyScratchCardScreen parent) {
        return parent.titleText;
    }

    public static ConstraintLayout getResultLayout(LuckyScratchCardScreen parent) {
        return parent.resultLayout;
    }

    public static ScratchView getScratchView1(LuckyScratchCardScreen parent) {
        return parent.scratchView1;
    }

    public static ScratchView getScratchView2(LuckyScratchCardScreen parent) {
        return parent.scratchView2;
    }

    public static ScratchView getScratchView3(LuckyScratchCardScreen parent) {
        return parent.scratchView3;
    }

    public static ScratchView getScratchView4(LuckyScratchCardScreen parent) {
        return parent.scratchView4;
    }

    public static ScratchView getScratchView5(LuckyScratchCardScreen parent) {
        return parent.scratchView5;
    }

    public static ScratchView getScratchView6(LuckyScratchCardScreen parent) {
        return parent.scratchView6;
    }

    public static ScratchView getScratchView7(LuckyScratchCardScreen parent) {
        return parent.scratchView7;
    }

    public static ScratchView getScratchView8(LuckyScratchCardScreen parent) {
        return parent.scratchView8;
    }

    public static ScratchView getScratchView9(LuckyScratchCardScreen parent) {
        return parent.scratchView9;
    }

    public static FrameLayout getFirstCoverLayout(LuckyScratchCardScreen parent) {
        return parent.firstCoverLayout;
    }

    public static FrameLayout getSecondCoverLayout(LuckyScratchCardScreen parent) {
        return parent.secondCoverLayout;
    }

    public static FrameLayout getThirdCoverLayout(LuckyScratchCardScreen parent) {
        return parent.thirdCoverLayout;
    }

    public static FrameLayout getFourthCoverLayout(LuckyScratchCardScreen parent) {
        return parent.fourthCoverLayout;
    }

    public static FrameLayout getFifthCoverLayout(LuckyScratchCardScreen parent) {
        return parent.fifthCoverLayout;
    }

    public static FrameLayout getSixthCoverLayout(LuckyScratchCardScreen parent) {
        return parent.sixthCoverLayout;
    }

    public static FrameLayout getSeventhCoverLayout(LuckyScratchCardScreen parent) {
        return parent.seventhCoverLayout;
    }

    public static FrameLayout getEighthCoverLayout(LuckyScratchCardScreen parent) {
        return parent.eighthCoverLayout;
    }

    public static FrameLayout getNinthCoverLayout(LuckyScratchCardScreen parent) {
        return parent.ninthCoverLayout;
    }

    @Override
    public void onBackPressed() {
        // Disable going back
    }
}
