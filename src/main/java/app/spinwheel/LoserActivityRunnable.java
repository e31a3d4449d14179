/*
 * Runnable that opens LosserScreen from the host's activity, passing winnerCoin as the string "0"
 * and an empty type extra.
 */
package app.spinwheel;

import android.content.Intent;

import com.sellenor.livevideocallandchat.SpinWheel.LosserScreen;

public class LoserActivityRunnable implements Runnable {
    public final SpinWheelHost host;

    public LoserActivityRunnable(SpinWheelHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        Intent intent = new Intent(host.activity, LosserScreen.class);
        intent.putExtra("winnerCoin", "0");
        intent.putExtra("type", "");
        host.activity.startActivity(intent);
    }
}
