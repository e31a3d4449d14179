package app.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.Button_Activity;
import com.sellenor.livevideocallandchat.FBAdsActivity;

/**
 * Opens the hub (Button_Activity) from the logo of the home screen, through the home's ad-gated start.
 */
public class LogoClickListener implements View.OnClickListener {
    public final FBAdsActivity activity;

    public LogoClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.intent = new Intent(activity, Button_Activity.class);
        FBAdsActivity.callProceedToNextScreen(activity);
    }
}
