/*
 * Handler callback for the wallet screen: message 100 calls updateBalanceViews, any other code is
 * ignored, and returning false leaves the message to the Handler's own handleMessage too.
 */
package app.spinwheel.callbacks;

import android.os.Handler;
import android.os.Message;

import com.sellenor.livevideocallandchat.SpinWheel.WalletScreen;

public class WalletMessageHandler implements Handler.Callback {

    public final WalletScreen walletScreen;

    public WalletMessageHandler(WalletScreen walletScreen) {
        this.walletScreen = walletScreen;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what == 100){
            walletScreen.updateBalanceViews();
        }
        return false;
    }
}
