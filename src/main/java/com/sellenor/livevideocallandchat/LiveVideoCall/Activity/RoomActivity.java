/*
 * Shows a video feed in a vertical list and reloads it on create, on each resume and on
 * swipe-to-refresh. loadRoomList sends getVideoFeed through ApiClient's service, hands the reply
 * to RoomDataCallback with this activity, and turns the refresh spinner on. The static helpers
 * trigger a reload or return the list and refresh views.
 */
package com.sellenor.livevideocallandchat.LiveVideoCall.Activity;

import livecall.listeners.RoomRefreshListener;
import livecall.listeners.RoomDataCallback;

import app.live.VideoFeedAdapter;
import app.live.VideoFeedResponse;

import api.ApiClient;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;

import java.util.ArrayList;
import java.util.List;

public class RoomActivity extends AppCompatActivity {

    public VideoFeedAdapter roomAdapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public List<VideoFeedResponse.VideoItem> roomItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // refreshLayout must be found before loadRoomList runs, because that method calls
        // setRefreshing on it and would otherwise hit a null field.
        refreshLayout = findViewById(R.id.refreshLayout);

        loadRoomList();
        // loadRoomList has already shown the spinner, so the spinner stays on
        // until the callback clears it.
        refreshLayout.setRefreshing(true);

        refreshLayout.setOnRefreshListener(new RoomRefreshListener(this));

        // Created after the first request is sent.
        roomAdapter = new VideoFeedAdapter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreate at launch, so the first start sends getVideoFeed twice.
        loadRoomList();
        refreshLayout.setRefreshing(true);
    }

    public final void loadRoomList() {
        // A fresh ApiClient is constructed on every load, and the request then uses the static
        // instance.
        new ApiClient(this);
        ApiClient.instance.getService().getVideoFeed()
                .enqueue(new RoomDataCallback(this));
        // enqueue is asynchronous, so the spinner stays on until the callback clears it.
        refreshLayout.setRefreshing(true);

    }

    /**
     * Static entry point for a reload; it does the same as calling loadRoomList on the activity.
     */
    public static void refreshRoomList(RoomActivity activity) {
        activity.loadRoomList();
    }

    public static SwipeRefreshLayout getRefreshLayout(RoomActivity activity) {
        return activity.refreshLayout;
    }

    public static RecyclerView getRecyclerView(RoomActivity activity) {
        return activity.recyclerView;
    }

}
