/*
 * Final step of a paid round: when run, it builds an Intent for the winner or loser screen from
 * the prize it holds and starts it from the round's activity, with an empty type extra in both
 * cases.
 */
package updown;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.LosserScreen;
import com.sellenor.livevideocallandchat.SpinWheel.UpDown.UpDownScreen2;
import com.sellenor.livevideocallandchat.SpinWheel.WinnerScreen;

import helpers.DialogHelper;

/** The paid 7 up 7 down result screen: the winner screen with the prize, or the loser screen. */
public class Screen2DelayedOptionTask implements Runnable {
    public final UpDownScreen2 screen;
    public final int prize;

    public Screen2DelayedOptionTask(UpDownScreen2 screen, int prize) {
        this.screen = screen;
        this.prize = prize;
    }

    @Override
    public void run() {
        Intent intent;
        if (prize > 0) {
            intent = new Intent(screen, WinnerScreen.class);
            intent.putExtra("winnerCoin", prize);
        } else {
            intent = new Intent(screen, LosserScreen.class);
            // On a loss the loser screen gets the stake that was paid, read from the cost table at
            // the screen's chosen index and passed as text; with a stake of 50 it would receive
            // "50".
            intent.putExtra("winnerCoin", String.valueOf(DialogHelper.costs[UpDownScreen2.getCostIndex(screen)]));
        }
        intent.putExtra("type", "");
        screen.startActivity(intent);
    }
}
