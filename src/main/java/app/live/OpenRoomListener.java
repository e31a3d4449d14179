package app.live;

import android.view.View;

import util.TextFormatter;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.RoomActivity;

// Listener for opening the room activity
public class OpenRoomListener implements View.OnClickListener {
    public final DashboardAdapter adapter;

    public OpenRoomListener(DashboardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Call the openActivity method from the TextFormatter class to start RoomActivity
        TextFormatter.openActivity(this.adapter.activity, RoomActivity.class);
    }
}
