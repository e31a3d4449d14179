/*
 * Builds the home list. It asks for camera permission, fills a fixed list of RoomItem entries from
 * roomImages, and chooses the RecyclerView adapter from SplashLaunchActivity.adNetwork and
 * showNativeAd. For "fb" and "admob" the DashboardAdapter is wrapped by a native-ad adapter
 * configured with an interval of 3; for any other value it is set directly. The permission answer
 * comes back through onRequestPermissionsResult, matched by request code 100.
 */
package com.sellenor.livevideocallandchat.LiveVideoCall.Activity;

import app.live.DashboardAdapter;
import app.live.RoomItem;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import app.admobads.AdmobNativeAdapter;

import app.fbads.FbNativeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen showing twelve fixed rooms, with native ads mixed into the list depending on adNetwork.
 */
public class MainActivity extends AppCompatActivity {

    public DashboardAdapter roomAdapter;
    public RecyclerView roomList;
    /**
     * Filled once in onCreate; each entry pairs a label with one drawable from roomImages by
     * index.
     */
    public List<RoomItem> rooms = new ArrayList<>();

    /**
     * Index i backs "Room i+1", so index 9 (f_1) is used for Room 10. A thirteenth room needs a
     * thirteenth entry here, or the array access throws.
     */
    public int[] roomImages = {
            R.drawable.f1,
            R.drawable.f,
            R.drawable.f2,
            R.drawable.f3,
            R.drawable.f4,
            R.drawable.f5,
            R.drawable.f6,
            R.drawable.f7,
            R.drawable.f8,
            R.drawable.f_1,
            R.drawable.f_3,
            R.drawable.f_4

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The request is made only when the permission is not yet granted. The answer arrives
        // later in onRequestPermissionsResult, and the list below is built either way.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The code 100 must match the check in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
        }

        roomList = findViewById(R.id.roomList);
        roomList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        roomAdapter = new DashboardAdapter(this);
        rooms.add(new RoomItem("Room 1", "in", "", roomImages[0]));
        rooms.add(new RoomItem("Room 2", "in", "", roomImages[1]));
        rooms.add(new RoomItem("Room 3", "in", "", roomImages[2]));
        rooms.add(new RoomItem("Room 4", "in", "", roomImages[3]));
        rooms.add(new RoomItem("Room 5", "in", "", roomImages[4]));
        rooms.add(new RoomItem("Room 6", "in", "", roomImages[5]));
        rooms.add(new RoomItem("Room 7", "in", "", roomImages[6]));
        rooms.add(new RoomItem("Room 8", "in", "", roomImages[7]));
        rooms.add(new RoomItem("Room 9", "in", "", roomImages[8]));
        rooms.add(new RoomItem("Room 10", "in", "", roomImages[9]));
        rooms.add(new RoomItem("Room 11", "in", "", roomImages[10]));
        rooms.add(new RoomItem("Room 12", "in", "", roomImages[11]));


        // The adapter built here replaces the earlier one; only this instance gets the rooms and
        // reaches the RecyclerView.
        roomAdapter = new DashboardAdapter(this);
        roomAdapter.setItems(rooms);

        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.showNativeAd) {
                // Google Native Advertisement
                AdmobNativeAdapter.Builder builder = AdmobNativeAdapter.Builder.create(SplashLaunchActivity.fb_native_ad_id, roomAdapter, "custom");
                // The AdMob wrapper takes the interval 3 through its config before build, while
                // the Facebook wrapper below takes the same 3 as a create argument.
                builder.config.adInterval = 3;
                AdmobNativeAdapter nativeAdapter = builder.build();
                // Only the wrapper is set on the list, so roomAdapter reaches it only through the
                // wrapper.
                roomList.setAdapter(nativeAdapter);
            } else {
                // FB Native Advertisement
                FbNativeAdapter fbAdapter = FbNativeAdapter.Builder.create(SplashLaunchActivity.nativeAdId, roomAdapter, 3)
                        .build();
                roomList.setAdapter(fbAdapter);
            }
        } else if(SplashLaunchActivity.adNetwork.equals("admob")){
            // Google Native Advertisement
            AdmobNativeAdapter.Builder builder = AdmobNativeAdapter.Builder.create(SplashLaunchActivity.fb_native_ad_id, roomAdapter, "custom");
            // This repeats the AdMob setup of the "fb" plus showNativeAd branch, with the same
            // fb_native_ad_id field.
            builder.config.adInterval = 3;
            AdmobNativeAdapter nativeAdapter = builder.build();
            roomList.setAdapter(nativeAdapter);
        } else {
            // For any adNetwork other than "fb" or "admob", the plain list is shown without ads.
            roomList.setAdapter(roomAdapter);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes get only the superclass handling.
        if (requestCode == 100) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before index 0 is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(MainActivity.this, "camera permission granted", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(MainActivity.this, "camera permission denied", Toast.LENGTH_LONG).show();
            }
        }
    }
}
