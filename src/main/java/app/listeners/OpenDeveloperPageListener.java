/*
 * On click, opens the developer page named by SplashLaunchActivity.appName through an ACTION_VIEW
 * intent, leaving the current activity open.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sellenor.livevideocallandchat.FBAdsActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public class OpenDeveloperPageListener implements View.OnClickListener {

    public final FBAdsActivity activity;

    public OpenDeveloperPageListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=" + SplashLaunchActivity.appName));
        // startActivity throws ActivityNotFoundException if no app can handle the view intent, and
        // nothing here catches it.
        activity.startActivity(intent);
    }
}
