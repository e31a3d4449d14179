/*
 * Shows the live-room feed in a vertical RecyclerView and reloads it on create, on every resume
 * and on swipe-to-refresh. Each load sends getLiveRoomList through ApiClient's service and hands
 * the reply to LiveDataCallback, which gets this activity. The static helpers take the activity as
 * a parameter and either trigger a reload or return its views.
 */
package com.sellenor.livevideocallandchat.LiveVideoCall.Activity;

import app.live.LiveFeedAdapter;
import app.live.DashboardResponse;

import api.ApiClient;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;

import java.util.ArrayList;
import java.util.List;

import livecall.listeners.LiveDataCallback;
import livecall.listeners.LiveRefreshListener;

public class LiveActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public LiveFeedAdapter liveAdapter;
    /**
     * Starts empty; no method in this class adds to it.
     */
    public List<DashboardResponse.DashboardItem> liveItems = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);


        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Android calls onResume right after onCreate, so a fresh start sends this request twice.
        loadLiveRooms();
        // The spinner is turned on here and nowhere else in this class turns it off.
        refreshLayout.setRefreshing(true);

        refreshLayout.setOnRefreshListener(new LiveRefreshListener(this));

        // Built after the first request is sent.
        liveAdapter = new LiveFeedAdapter(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        loadLiveRooms();
        refreshLayout.setRefreshing(true);
    }

    public final void loadLiveRooms() {
        // A new ApiClient is built on every load, and the call below then goes through the static
        // ApiClient.instance.
        new ApiClient(this);
        ApiClient.instance.getService().getLiveRoomList()
                .enqueue(new LiveDataCallback(this));

    }

    /**
     * Static entry point for a reload; it does the same as calling loadRoomList on the activity.
     */
    public static void refreshLiveList(LiveActivity activity) {
        activity.loadLiveRooms();
    }

    public static SwipeRefreshLayout getRefreshLayout(LiveActivity activity) {
        return activity.refreshLayout;
    }

    public static RecyclerView getRecyclerView(LiveActivity activity) {
        return activity.recyclerView;
    }


}
