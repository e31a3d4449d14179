/*
 * Final step of a free round: when run, it turns the prize it was given into an Intent for the
 * next screen and starts that screen from the round's own activity, so the result opens on top of
 * the game.
 */
package updown;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.LosserScreen;
import com.sellenor.livevideocallandchat.SpinWheel.UpDown.UpDownScreen1;
import com.sellenor.livevideocallandchat.SpinWheel.WinnerScreen;

/** The free 7 up 7 down result screen: the winner screen with the prize, or the loser screen. */
public class Screen1DelayedOptionTask implements Runnable {
    public final UpDownScreen1 screen;
    public final int prize;

    public Screen1DelayedOptionTask(UpDownScreen1 screen, int prize) {
        this.screen = screen;
        this.prize = prize;
    }

    @Override
    public void run() {
        Intent intent;
        // Only a positive prize counts as a win; a wrong guess arrives here as 0 and takes the
        // loser branch.
        if (prize > 0) {
            intent = new Intent(screen, WinnerScreen.class);
            intent.putExtra("winnerCoin", prize);
        } else {
            intent = new Intent(screen, LosserScreen.class);
            intent.putExtra("winnerCoin", "0");
        }
        intent.putExtra("type", "");
        screen.startActivity(intent);
    }
}
