/*
 * Click handler that sends the viewer's back control through the activity's onBackPressed, so it
 * acts like the system back key.
 */
package app.vault;

import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.FullScreenViewActivity;

/**
 * The viewer's back arrow.
 */
public class BackClickListener implements View.OnClickListener {
    public final FullScreenViewActivity activity;

    public BackClickListener(FullScreenViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
