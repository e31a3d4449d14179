/*
 * Runnable for the second slot machine that chooses the result activity from the score and starts
 * it, with the coin count under winnerCoin and an empty type extra.
 */
package callbacks;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.LosserScreen;
import com.sellenor.livevideocallandchat.SpinWheel.SlotMachin.SlotMachine2;
import com.sellenor.livevideocallandchat.SpinWheel.WinnerScreen;

/** The paid slot's result screen: the winner screen with the score, or the loser screen with the 1000-coin stake. */
public class DelayedSpinRunnable2 implements Runnable {
    public final SlotMachine2 machine;
    public final int score;

    public DelayedSpinRunnable2(SlotMachine2 machine, int score) {
        this.machine = machine;
        this.score = score;
    }

    @Override
    public void run() {
        Intent intent;
        if (score > 0) {
            intent = new Intent(machine, WinnerScreen.class);
            intent.putExtra("winnerCoin", score);
        } else {
            intent = new Intent(machine, LosserScreen.class);
            // A loss, including a score of exactly 0, sends the string "1000" rather than an int,
            // so the extra's type differs between the two branches.
            intent.putExtra("winnerCoin", "1000");
        }
        intent.putExtra("type", "");
        machine.startActivity(intent);
    }
}
