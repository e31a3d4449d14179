/*
 * Spinner listener for the wallet screen: each of positions 0 to 5 writes a fixed figure into the
 * balance label and stores a matching amount code through WalletScreen.setSelectedAmount.
 */
package app.spinwheel.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.sellenor.livevideocallandchat.SpinWheel.WalletScreen;

public class WalletAmountSelectListener implements AdapterView.OnItemSelectedListener {

    public final WalletScreen walletScreen;

    public WalletAmountSelectListener(WalletScreen walletScreen) {
        this.walletScreen = walletScreen;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The stored code equals the shown figure divided by 100000: position 2 shows 500000 and
        // stores 5, position 5 shows 5000000 and stores 50, and position 0 shows 000 and stores 0.
        // Positions above 5 leave both the label and the amount unchanged.
        if(i == 0){
            WalletScreen.getBalanceLabel(walletScreen).setText("000");
            WalletScreen.setSelectedAmount(walletScreen, 0);
        }
        else if(i== 1){
            WalletScreen.getBalanceLabel(walletScreen).setText("100000");
            WalletScreen.setSelectedAmount(walletScreen, 1);
        }
        else if(i== 2){
            WalletScreen.getBalanceLabel(walletScreen).setText("500000");
            WalletScreen.setSelectedAmount(walletScreen, 5);
        }
        else if(i== 3){
            WalletScreen.getBalanceLabel(walletScreen).setText("1000000");
            WalletScreen.setSelectedAmount(walletScreen, 10);
        }
        else if(i== 4){
            WalletScreen.getBalanceLabel(walletScreen).setText("1500000");
            WalletScreen.setSelectedAmount(walletScreen, 15);
        }
        else if(i== 5){
            WalletScreen.getBalanceLabel(walletScreen).setText("5000000");
            WalletScreen.setSelectedAmount(walletScreen, 50);
        }
    }

    /**
     * Clearing the selection keeps the label text and the stored amount as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
