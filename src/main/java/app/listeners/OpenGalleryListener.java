/*
 * Click handler that stores an intent for the gallery's MainActivity on the button activity and
 * then calls showAdThenStartFor.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.Button_Activity;
import com.sellenor.livevideocallandchat.Gallery.MainActivity;

public class OpenGalleryListener implements View.OnClickListener {

    public final Button_Activity activity;

    public OpenGalleryListener(Button_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This must be assigned first, because the ad-close listeners start whatever nextIntent
        // holds.
        activity.nextIntent = new Intent(activity, MainActivity.class);
        Button_Activity.showAdThenStartFor(activity);
    }
}
