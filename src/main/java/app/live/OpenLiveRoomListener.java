/*
 * Click handler for a live-feed row whose image loaded. It starts ConnectingActivity through
 * TextFormatter, then commits the item's url as OneRoomVideoLink and "Live" as Pagenumber through
 * Myprefrence's editor.
 */
package app.live;

import android.view.View;

import util.TextFormatter;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.ConnectingActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Utils.Myprefrence;

public class OpenLiveRoomListener implements View.OnClickListener {
    public final LiveImageListener binder;

    public OpenLiveRoomListener(LiveImageListener binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        TextFormatter.openActivity(this.binder.adapter.activity, ConnectingActivity.class);
        // The position is the one captured when the row was bound.
        String linkFeed = this.binder.adapter.items.get(this.binder.position).url;
        Myprefrence.editor.putString("OneRoomVideoLink", linkFeed).commit();
        Myprefrence.editor.putString("Pagenumber", "Live").commit();
    }
}
