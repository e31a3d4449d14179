/*
 * Asks again for WRITE_EXTERNAL_STORAGE on behalf of the gallery's MainActivity when the snackbar
 * action is tapped.
 */
package app.gallery.listeners;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.sellenor.livevideocallandchat.Gallery.MainActivity;

/**
 * Snackbar "OK": asks again for the storage permission (request code 1100).
 */
public class PermissionSnackbarAction implements View.OnClickListener {
    public final MainActivity activity;

    public PermissionSnackbarAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The answer arrives in the activity's onRequestPermissionsResult under code 1100, so that
        // handler has to check the same number.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1100);
    }
}
