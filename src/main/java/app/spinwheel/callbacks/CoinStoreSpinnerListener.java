/*
 * Item selection listener for the coin store spinner. It maps the chosen position to a dollar
 * label and a selected amount, and writes both into the screen it was built with.
 */
package app.spinwheel.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.sellenor.livevideocallandchat.SpinWheel.CoinStoreScreen;

public class CoinStoreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CoinStoreScreen screen;

    public CoinStoreSpinnerListener(final CoinStoreScreen screen) {
        this.screen = screen;
    }

    /**
     * Position i from 1 to 5 shows i times ten dollars and sets i times 1000000. For example,
     * position 3 shows "$30.00" and sets 3000000.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 resets both the label and the amount to zero. Positions above 5 leave the
        // earlier label and amount unchanged.
        if (i == 0) {
            CoinStoreScreen.getCoinLabel(screen).setText("$0.00");
            CoinStoreScreen.setSelectedAmount(screen, 0);
        } else if (i == 1) {
            CoinStoreScreen.getCoinLabel(screen).setText("$10.00");
            CoinStoreScreen.setSelectedAmount(screen, 1000000);
        } else if (i == 2) {
            CoinStoreScreen.getCoinLabel(screen).setText("$20.00");
            CoinStoreScreen.setSelectedAmount(screen, 2000000);
        } else if (i == 3) {
            CoinStoreScreen.getCoinLabel(screen).setText("$30.00");
            CoinStoreScreen.setSelectedAmount(screen, 3000000);
        } else if (i == 4) {
            CoinStoreScreen.getCoinLabel(screen).setText("$40.00");
            CoinStoreScreen.setSelectedAmount(screen, 4000000);
        } else if (i == 5) {
            CoinStoreScreen.getCoinLabel(screen).setText("$50.00");
            CoinStoreScreen.setSelectedAmount(screen, 5000000);
        }
    }

    /**
     * When nothing is selected, the last label and amount stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
