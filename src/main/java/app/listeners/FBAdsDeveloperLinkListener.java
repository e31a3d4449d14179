/*
 * On click, opens a developer page whose id comes from SplashLaunchActivity.appName through an
 * ACTION_VIEW intent, then closes the activity's popup window.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sellenor.livevideocallandchat.FBAdsActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class FBAdsDeveloperLinkListener implements View.OnClickListener {

    public final FBAdsActivity activity;

    public FBAdsDeveloperLinkListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=" + SplashLaunchActivity.appName));
        // If no installed app can handle the intent, startActivity throws
        // ActivityNotFoundException, and this code does not catch it.
        activity.startActivity(intent);
        // The popup is dismissed after the launch call, and popupWindow must be non-null at that
        // point.
        activity.popupWindow.dismiss();
    }
}
