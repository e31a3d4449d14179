/*
 * Runnable that chooses the result activity from the score and starts it from the slot machine
 * activity, with the coin count under winnerCoin and an empty type.
 */
package callbacks;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.LosserScreen;
import com.sellenor.livevideocallandchat.SpinWheel.SlotMachin.SlotMachine1;
import com.sellenor.livevideocallandchat.SpinWheel.WinnerScreen;

/** The free slot's result screen: the winner screen with the score, or the loser screen. */
public class DelayedSpinRunnable implements Runnable {
    public final SlotMachine1 machine;
    public final int score;

    public DelayedSpinRunnable(SlotMachine1 machine, int score) {
        this.machine = machine;
        this.score = score;
    }

    @Override
    public void run() {
        Intent intent;
        if (score > 0) {
            intent = new Intent(machine, WinnerScreen.class);
            // A win sends the score as an int, while the loss path sends the string "0", so the
            // receiving screen sees a different extra type in each case.
            intent.putExtra("winnerCoin", score);
        } else {
            intent = new Intent(machine, LosserScreen.class);
            intent.putExtra("winnerCoin", "0");
        }
        intent.putExtra("type", "");
        machine.startActivity(intent);
    }
}
