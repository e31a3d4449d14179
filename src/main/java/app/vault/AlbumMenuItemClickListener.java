/*
 * Handles a popup menu choice on the album screen by pointing the pending nextIntent at
 * ChangePinActivity and handing off to AlbumActivity.triggerAdThenStart.
 */
package app.vault;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.AlbumActivity;
import com.sellenor.livevideocallandchat.Gallery.vault.activity.ChangePinActivity;

public class AlbumMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final AlbumActivity activity;

    public AlbumMenuItemClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The target is stored first because triggerAdThenStart and the ad listeners start nextIntent later.
        activity.nextIntent = new Intent(activity, ChangePinActivity.class);
        AlbumActivity.triggerAdThenStart(activity);
        // The chosen item is never checked, so every menu entry leads to the same screen;
        // returning true marks the click as consumed.
        return true;
    }
}
