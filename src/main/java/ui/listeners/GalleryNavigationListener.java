/*
 * On click, stores an Intent for the gallery's MainActivity in the activity's nextIntent field. It
 * then calls launchNextIntentWithAd, which is passed only the activity, so the field must be
 * assigned before that call.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;

/** Handles navigation to the gallery activity on click. */
public class GalleryNavigationListener implements View.OnClickListener {
    public final LiveVideoCallMainActivity activity;

    public GalleryNavigationListener(LiveVideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.nextIntent = new Intent(activity, com.sellenor.livevideocallandchat.Gallery.MainActivity.class);
        LiveVideoCallMainActivity.launchNextIntentWithAd(activity);
    }
}
