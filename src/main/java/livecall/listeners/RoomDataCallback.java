/*
 * Retrofit callback for the room feed. A response with a body has its feed list shuffled into the
 * activity's roomItems and pushed into roomAdapter. The RecyclerView then gets either a native-ad
 * wrapper around roomAdapter or roomAdapter itself, based on the ad-network setting. Unlike the
 * live list, no plain adapter is set before the ad branches, so the wrapper is the first adapter
 * set on this path.
 */
package livecall.listeners;

import android.widget.Toast;

import app.admobads.AdmobNativeAdapter;
import app.fbads.FbNativeAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.RoomActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import java.util.Collections;

import app.live.VideoFeedResponse;

public class RoomDataCallback implements Callback<VideoFeedResponse> {

    public final RoomActivity activity;

    public RoomDataCallback(RoomActivity roomActivity) {
        this.activity=roomActivity;
    }

    @Override
    public void onFailure(Call<VideoFeedResponse> call, Throwable t) {
        // The spinner is stopped on failure as well.
        RoomActivity.getRefreshLayout(activity).setRefreshing(false);
        // The toast reads "Error " followed by the throwable's toString text.
        Toast.makeText(activity,"Error "+t, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<VideoFeedResponse> call, Response<VideoFeedResponse> response) {

        if (response.body()!=null) {
            // This replaces the list reference, and Collections.shuffle then reorders the
            // response's own list in place.
            activity.roomItems=response.body().feedList;
            Collections.shuffle(activity.roomItems);
            activity.roomAdapter.setItems(activity.roomItems);
            // On this path the spinner stops only after the new items are in roomAdapter.
            RoomActivity.getRefreshLayout(activity).setRefreshing(false);


            // With "fb", showNativeAd picks the AdmobNativeAdapter wrapper with fb_native_ad_id;
            // when it is false, FbNativeAdapter with nativeAdId is used.
            if (SplashLaunchActivity.adNetwork.equals("fb")){

                if (SplashLaunchActivity.showNativeAd) {
                    AdmobNativeAdapter.Builder builder2 = AdmobNativeAdapter.Builder
                            .create(SplashLaunchActivity.fb_native_ad_id, activity.roomAdapter,"custom");
                    // This is the same interval of 3 as the "admob" branch, set on the config
                    // before build().
                    builder2.config.adInterval = 3;
                    AdmobNativeAdapter adapter2 = builder2.build();
                    RoomActivity.getRecyclerView(activity).setAdapter(adapter2);


                }else{
                    // Here the interval of 3 is passed to create() instead of being set on a
                    // config field.
                    FbNativeAdapter adapter1 = FbNativeAdapter.Builder
                            .create(SplashLaunchActivity.nativeAdId, activity.roomAdapter, 3)
                            .build();
                    RoomActivity.getRecyclerView(activity).setAdapter(adapter1);

                }

            }else if (SplashLaunchActivity.adNetwork.equals("admob")){
                AdmobNativeAdapter.Builder builder = AdmobNativeAdapter.Builder
                        .create(SplashLaunchActivity.fb_native_ad_id, activity.roomAdapter,"custom");
                builder.config.adInterval = 3;
                AdmobNativeAdapter adapter = builder.build();
                RoomActivity.getRecyclerView(activity).setAdapter(adapter);


            }else{
                // Any other network value shows the feed without native ads.
                RoomActivity.getRecyclerView(activity).setAdapter(activity.roomAdapter);

            }









        }else{
            // A null body stops the spinner and shows a toast, and the old items stay.
            RoomActivity.getRefreshLayout(activity).setRefreshing(false);
            Toast.makeText(activity,"Something went to wronmg", Toast.LENGTH_SHORT).show();

        }
    }
}
