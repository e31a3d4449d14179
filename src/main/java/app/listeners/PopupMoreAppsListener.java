package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sellenor.livevideocallandchat.FBAdsActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/**
 * Popup "More apps": searches the store for the publisher's apps (SplashLaunchActivity.appName),
 * then closes the popup.
 */
public class PopupMoreAppsListener implements View.OnClickListener {
    public final FBAdsActivity activity;

    public PopupMoreAppsListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:" + SplashLaunchActivity.appName)));
        activity.popupWindow.dismiss();
    }
}
