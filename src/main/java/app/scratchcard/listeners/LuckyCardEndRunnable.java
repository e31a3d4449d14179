package app.scratchcard.listeners;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.LosserScreen;
import com.sellenor.livevideocallandchat.SpinWheel.ScratchCard.LuckyScratchCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.WinnerScreen;

/**
 * Posted runnable that closes out all nine lucky cards and then opens the winner or loser screen
 * based on the result.
 */
public class LuckyCardEndRunnable implements Runnable {
    public final LuckyScratchCardScreen screen;
    public final int result;

    public LuckyCardEndRunnable(LuckyScratchCardScreen screen, int result) {
        this.screen = screen;
        this.result = result;
    }

    @Override
    public void run() {
        LuckyScratchCardScreen.getScratchView1(screen).reveal();
        LuckyScratchCardScreen.getScratchView2(screen).reveal();
        LuckyScratchCardScreen.getScratchView3(screen).reveal();
        LuckyScratchCardScreen.getScratchView4(screen).reveal();
        LuckyScratchCardScreen.getScratchView5(screen).reveal();
        LuckyScratchCardScreen.getScratchView6(screen).reveal();
        LuckyScratchCardScreen.getScratchView7(screen).reveal();
        LuckyScratchCardScreen.getScratchView8(screen).reveal();
        LuckyScratchCardScreen.getScratchView9(screen).reveal();

        // A result of 1 opens the winner screen with a fixed winnerCoin of 5000, passed as an int.
        if(result==1){
        Intent intent = new Intent(screen, WinnerScreen.class);
       intent.putExtra("winnerCoin",5000);
        intent.putExtra("type","");
        screen.startActivity(intent);

    }
    // A result of 0 opens the loser screen with winnerCoin passed as the string "1000". Any result
    // other than 0 or 1 starts no screen.
    if(result==0){
        Intent intent = new Intent(screen, LosserScreen.class);
        intent.putExtra("winnerCoin","1000");
        intent.putExtra("type","");
        screen.startActivity(intent);
    }
    }
}
