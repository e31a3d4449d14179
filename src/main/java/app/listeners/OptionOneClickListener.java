package app.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.Button_Activity;
import com.sellenor.livevideocallandchat.FBAdsActivity;

/**
 * Opens the hub (Button_Activity) from option one of the home screen, through the home's ad-gated start.
 */
public class OptionOneClickListener implements View.OnClickListener {
    public final FBAdsActivity activity;

    public OptionOneClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.intent = new Intent(activity, Button_Activity.class);
        FBAdsActivity.callProceedToNextScreen(activity);
    }
}
