/*
 * Opens the loser screen from the lucky flip screen as a Runnable, with a winnerCoin extra and a
 * type extra.
 */
package flipcard.listeners;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.FlipCard.LuckyFlipCardScreen;
import com.sellenor.livevideocallandchat.SpinWheel.LosserScreen;

public class LuckyFlipLoserLaunchTask implements Runnable {

    private final LuckyFlipCardScreen screen;

    public LuckyFlipLoserLaunchTask(LuckyFlipCardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.screen, LosserScreen.class);
        // Unlike the winner tasks, winnerCoin is put here as the String "1000" rather than an int,
        // so it is read back with getStringExtra, not getIntExtra.
        intent.putExtra("winnerCoin", "1000");
        intent.putExtra("type", "");
        this.screen.startActivity(intent);
    }
}
