/*
 * Retrofit callback for loading the live list. A response with a body has its dashboard list
 * shuffled into the activity's liveItems and passed to liveAdapter. The RecyclerView then gets an
 * adapter picked by the ad-network setting: a native-ad wrapper around liveAdapter for "fb" or
 * "admob", and liveAdapter itself otherwise. A failure shows the throwable in a toast and stops
 * the spinner.
 */
package livecall.listeners;

import android.widget.Toast;

import app.admobads.AdmobNativeAdapter;
import app.fbads.FbNativeAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.sellenor.livevideocallandchat.LiveVideoCall.Activity.LiveActivity;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import java.util.Collections;

import app.live.DashboardResponse;

public class LiveDataCallback implements Callback<DashboardResponse> {
    public final LiveActivity activity;


    public LiveDataCallback(LiveActivity liveActivity) {
        this.activity=liveActivity;
    }

    @Override
    public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
        // The spinner is stopped before the body check, so a response with no body still ends the
        // refresh and the old items stay.
        LiveActivity.getRefreshLayout(activity).setRefreshing(false);
        if (response.body()!=null) {
            activity.liveItems=response.body().dashboardList;
            // The shuffle works in place on the list from the response, which liveItems now refers
            // to, so each reload shows a new order.
            Collections.shuffle(activity.liveItems);
            activity.liveAdapter.setItems(activity.liveItems);
            // liveAdapter is set first and is then replaced below by a wrapping adapter in the ad
            // branches.
            LiveActivity.getRecyclerView(activity).setAdapter(activity.liveAdapter);


            if (SplashLaunchActivity.adNetwork.equals("fb")){


                if (SplashLaunchActivity.showNativeAd){
                    AdmobNativeAdapter.Builder builder2 = AdmobNativeAdapter.Builder
                            .create(SplashLaunchActivity.fb_native_ad_id, activity.liveAdapter,"custom");
                    // The interval is set on the builder's config before build(). Both
                    // AdmobNativeAdapter branches in this file use 3.
                    builder2.config.adInterval = 3;
                    AdmobNativeAdapter adapter2 = builder2.build();
                    LiveActivity.getRecyclerView(activity).setAdapter(adapter2);


                }else{

                    // FbNativeAdapter takes the interval 3 as a create argument, not a config
                    // field, and uses nativeAdId instead of fb_native_ad_id.
                    FbNativeAdapter adapter1 = FbNativeAdapter.Builder
                            .create(SplashLaunchActivity.nativeAdId, activity.liveAdapter, 3)
                            .build();
                    LiveActivity.getRecyclerView(activity).setAdapter(adapter1);

                }

            }else if (SplashLaunchActivity.adNetwork.equals("admob")){
                AdmobNativeAdapter.Builder builder = AdmobNativeAdapter.Builder
                        .create(SplashLaunchActivity.fb_native_ad_id, activity.liveAdapter, "custom");
                builder.config.adInterval = 3;
                AdmobNativeAdapter adapter = builder.build();
                LiveActivity.getRecyclerView(activity).setAdapter(adapter);


            }else{
                LiveActivity.getRecyclerView(activity).setAdapter(activity.liveAdapter);

            }




        }


    }

    @Override
    public void onFailure(Call<DashboardResponse> call, Throwable t) {

        // Joining with "" turns the Throwable into its toString text.
        Toast.makeText(activity,""+t,Toast.LENGTH_SHORT).show();

        LiveActivity.getRefreshLayout(activity).setRefreshing(false);

    }
}
