/*
 * Click handler on the full-screen image view that calls createDeleteDialog on every click and
 * shows what it returns.
 */
package app.vault;

import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.FullScreenViewActivity;

public class ShowMenuClickListener implements View.OnClickListener {
    public final FullScreenViewActivity activity;

    public ShowMenuClickListener(FullScreenViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.createDeleteDialog().show();
    }
}
