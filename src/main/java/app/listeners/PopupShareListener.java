package app.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.FBAdsActivity;

/**
 * Popup "Share": offers this app's store link to the apps that can send text, then closes the
 * popup.
 */
public class PopupShareListener implements View.OnClickListener {
    public final FBAdsActivity activity;

    public PopupShareListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, "Share via"));
        activity.popupWindow.dismiss();
    }
}
