/*
 * Click listener for one store row. It keeps the adapter and the row's item, and opens the pack
 * dialog for that item on the adapter's screen.
 */
package app.spinwheel.callbacks;

import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.HeartStoreScreen;

import common.StoreItem;

public class HeartStoreItemClickListener implements View.OnClickListener {
    public final HeartStoreScreen.StoreAdapter owner;
    public final StoreItem item;

    public HeartStoreItemClickListener(final HeartStoreScreen.StoreAdapter owner, StoreItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Reaches the screen through the adapter's screen field.
        owner.screen.showPackDialog(item);
    }
}
