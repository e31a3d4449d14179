/*
 * Ends a lucky card round: after masking, result 1 starts WinnerScreen with an int winnerCoin of
 * 5000, result 0 starts LosserScreen, and both intents carry an empty type extra.
 */
package app.scratchcard.listeners;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.LosserScreen;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.LuckyScratchCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.WinnerScreen;

/**
 * Posted runnable that covers all nine lucky cards again and then opens the winner or loser screen
 * based on the result.
 */
public class LuckyCardEndRunnable implements Runnable {
    public final LuckyScratchCardScreen screen;
    /**
     * Only 0 and 1 are checked below; any other value masks the cards and starts no screen.
     */
    public final int result;

    public LuckyCardEndRunnable(LuckyScratchCardScreen screen, int result) {
        this.screen = screen;
        this.result = result;
    }

    @Override
    public void run() {
        // Masking comes before either branch, so the nine cards are covered again whichever screen
        // is opened.
        LuckyScratchCardScreen.getScratchView1(screen).mask();
        LuckyScratchCardScreen.getScratchView2(screen).mask();
        LuckyScratchCardScreen.getScratchView3(screen).mask();
        LuckyScratchCardScreen.getScratchView4(screen).mask();
        LuckyScratchCardScreen.getScratchView5(screen).mask();
        LuckyScratchCardScreen.getScratchView6(screen).mask();
        LuckyScratchCardScreen.getScratchView7(screen).mask();
        LuckyScratchCardScreen.getScratchView8(screen).mask();
        LuckyScratchCardScreen.getScratchView9(screen).mask();

        // 5000 is put as an int, so the receiver reads it with getIntExtra.
        if(result==1){
        Intent intent = new Intent(screen, WinnerScreen.class);
       intent.putExtra("winnerCoin",5000);
        intent.putExtra("type","");
        screen.startActivity(intent);

    }
    if(result==0){
        Intent intent = new Intent(screen, LosserScreen.class);
        // Here winnerCoin is put as the String "1000", so it must be read with getStringExtra, not
        // getIntExtra.
        intent.putExtra("winnerCoin","1000");
        intent.putExtra("type","");
        screen.startActivity(intent);
    }
    }
}
