/*
 * Click handler that targets the spin-wheel HomeScreen: it stores the intent on
 * Button_Activity.nextIntent and then calls showAdThenStartFor.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.Button_Activity;
import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;

public class OpenSpinWheelListener implements View.OnClickListener {

    public final Button_Activity activity;

    public OpenSpinWheelListener(Button_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // It is stored before the call because the ad-close listeners later launch nextIntent as
        // found.
        activity.nextIntent = new Intent(activity, HomeScreen.class);
        Button_Activity.showAdThenStartFor(activity);
    }
}
