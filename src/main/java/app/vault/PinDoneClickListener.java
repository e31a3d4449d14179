/*
 * Done handler on the PIN screen that sets the shared MediaFilter.securityEnabled flag, opens
 * SecurityActivity through TextFormatter.openActivity and finishes the PIN screen.
 */
package app.vault;

import android.view.View;

import util.TextFormatter;
import settings.MediaFilter;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.PinActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.SecurityActivity;

public class PinDoneClickListener implements View.OnClickListener {
    public final PinActivity activity;

    public PinDoneClickListener(PinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MediaFilter.securityEnabled = true;
        TextFormatter.openActivity(activity, SecurityActivity.class);
        // Finishing after the start keeps the PIN screen off the back stack.
        activity.finish();
    }
}
