/*
 * Click handler for a video-feed row whose image loaded. It starts ConnectingActivity, then
 * commits the item's videoUrl under OneRoomVideoLink and "video" under Pagenumber.
 */
package app.live;

import android.view.View;

import util.TextFormatter;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.ConnectingActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.Utils.Myprefrence;

public class OpenVideoRoomListener implements View.OnClickListener {
    public final VideoImageListener binder;

    public OpenVideoRoomListener(VideoImageListener binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        TextFormatter.openActivity(this.binder.adapter.activity, ConnectingActivity.class);
        String linkFeed = this.binder.adapter.items.get(this.binder.position).videoUrl;
        // commit() writes synchronously, so both keys are stored before onClick returns.
        Myprefrence.editor.putString("OneRoomVideoLink", linkFeed).commit();
        Myprefrence.editor.putString("Pagenumber", "video").commit();
    }
}
