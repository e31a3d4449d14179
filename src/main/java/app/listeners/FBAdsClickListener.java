package app.listeners;

import android.view.View;

import com.sellenor.livevideocallandchat.FBAdsActivity;

/**
 * Forwards clicks to FBAdsActivity.callShowPopup, passing the clicked view so the popup can be
 * placed relative to it.
 */
public class FBAdsClickListener implements View.OnClickListener {

    public final FBAdsActivity activity;

    public FBAdsClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FBAdsActivity.callShowPopup(activity, v);
    }
}
