/*
 * Launches MemoriesActivity from the gallery's MainActivity with a plain explicit intent that
 * carries no extras.
 */
package app.gallery.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.MainActivity;
import com.sellenor.livevideocallandchat.Gallery.activity.MemoriesActivity;

/**
 * The "stories" header button: opens the memories screen over the gallery.
 */
public class OpenMemoriesListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenMemoriesListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The gallery activity is not finished, so back returns to it.
        activity.startActivity(new Intent(activity, MemoriesActivity.class));
    }
}
