/*
 * Click handler that chooses the gallery screen as the main activity's next destination, then
 * hands off to launchTarget to open it.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.MainActivity;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class GalleryOpenListener implements View.OnClickListener {

    public final COC_MainActivity activity;

    public GalleryOpenListener(COC_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent is stored on the activity rather than started here, because the ad-close
        // listeners in this package start activity.targetIntent.
        activity.targetIntent = new Intent(activity, MainActivity.class);
        COC_MainActivity.launchTarget(activity);
    }
}
