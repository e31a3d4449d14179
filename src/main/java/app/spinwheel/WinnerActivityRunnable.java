/*
 * Runnable that opens WinnerScreen from the host's activity, passing the coin amount given at
 * construction as an int winnerCoin extra and an empty type.
 */
package app.spinwheel;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.WinnerScreen;

public class WinnerActivityRunnable implements Runnable {

    public final SpinWheelHost host;
    public final int coin;

    public WinnerActivityRunnable(SpinWheelHost host, int coin) {
        this.host = host;
        this.coin = coin;
    }

    @Override
    public void run() {
        Intent intent = new Intent(host.activity, WinnerScreen.class);
        intent.putExtra("winnerCoin", coin);
        intent.putExtra("type", "");
        host.activity.startActivity(intent);
    }
}
