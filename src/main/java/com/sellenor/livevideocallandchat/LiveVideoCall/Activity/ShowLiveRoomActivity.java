/*
 * Plays a room video behind a connecting dialog. onCreate first shows the dialog, whose ad slot
 * follows the same adNetwork and showNativeAd rules as the other screens. It then points the
 * VideoView at Myprefrence.getOneRoomVideoLink() and hands error, prepared and completion events
 * to listener classes that receive this activity. The activity holds a Random, a Timer and the
 * heart layout, which the static helpers expose; onDestroy cancels the timer and closes the
 * dialog.
 */
package com.sellenor.livevideocallandchat.LiveVideoCall.Activity;

import livecall.listeners.ShowLiveRoomErrorListener;
import livecall.listeners.LiveRoomPreparedListener;
import livecall.listeners.LiveRoomCompletionListener;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sellenor.livevideocallandchat.LiveVideoCall.Utils.Myprefrence;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import java.util.Random;
import java.util.Timer;

import tyrantgit.widget.HeartLayout;

import app.util.AppUtils;

public class ShowLiveRoomActivity extends AppCompatActivity {

    public VideoView videoView;
    public HeartLayout heartLayout;
    /**
     * Used by randomColor, with one instance per activity.
     */
    public Random random = new Random();
    /**
     * Created with the activity. After the cancel in onDestroy it takes no more tasks, because a
     * java.util.Timer cannot be restarted once cancelled.
     */
    public Timer timer = new Timer();
    /**
     * Shown from onCreate; because it is not cancelable, it closes through dismissDialog.
     */
    public Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_live_room);

        // Created before the video is set up, so the dialog is already on screen while the source
        // loads.
        loadingDialog = createLoadingDialog(this, "Connecting Live");

        RelativeLayout parentLayout = findViewById(R.id.parent);
        videoView = findViewById(R.id.video_close);
        // The path is set here, but start is not called anywhere in this class.
        videoView.setVideoPath(Myprefrence.getOneRoomVideoLink());

        videoView.setOnErrorListener(new ShowLiveRoomErrorListener(this));
        videoView.setOnPreparedListener(new LiveRoomPreparedListener(this));
        videoView.setOnCompletionListener(new LiveRoomCompletionListener(this));

        heartLayout = findViewById(R.id.live_heart_layout);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any scheduled timer tasks so none run after the activity is gone.
        timer.cancel();
        // dismissDialog does nothing for a null dialog or one that is already closed.
        dismissDialog(loadingDialog);
    }

    public static int randomColor(ShowLiveRoomActivity activity) {
        // nextInt(255) yields 0 to 254 per channel, so 255 is never produced; for example, draws
        // of 10, 200 and 254 give rgb(10, 200, 254).
        return Color.rgb(activity.random.nextInt(255), activity.random.nextInt(255), activity.random.nextInt(255));
    }

    public static HeartLayout getHeartLayout(ShowLiveRoomActivity activity) {
        return activity.heartLayout;
    }

    public static Timer getTimer(ShowLiveRoomActivity activity) {
        return activity.timer;
    }

    /**
     * Builds and shows a title-less, transparent, non-cancelable progress dialog. The ad is loaded
     * into it using the same adNetwork rules as ConnectingActivity.
     */
    public Dialog createLoadingDialog(Context context, String msg) {

        Dialog dialog = new Dialog(context);

        // Window features must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.setContentView(R.layout.custom_progress);
        // With a transparent background only the custom_progress content shows, without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Back presses and outside touches do not close the dialog; only cancel or dismiss in code
        // does.
        dialog.setCancelable(false);
        TextView txt = dialog.findViewById(R.id.txt);
        // For example, "Connecting Live" is shown as "Connecting Live...".
        txt.setText(msg+"...");

        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.showNativeAd) {
                if (AppUtils.isNetworkConnected(context)) {
                    ShimmerFrameLayout lyt = dialog.findViewById(R.id.shimmer_view_container);
                    // The activity itself, not the context argument, is passed to the AdMob
                    // loader.
                    SplashLaunchActivity.loadAdMobNativeAd(this, dialog.findViewById(R.id.unified_ad), dialog.findViewById(R.id.adsToggleBtn));
                } else {
                    ShimmerFrameLayout lyt = dialog.findViewById(R.id.shimmer_view_container);
                    lyt.setVisibility(View.GONE);
                    View adLayout = dialog.findViewById(R.id.unified_ad);
                    adLayout.setVisibility(View.GONE);
                    dialog.findViewById(R.id.adsToggleBtn).setVisibility(View.VISIBLE);
                }
            } else {
                if (AppUtils.isNetworkConnected(context)) {
                    ShimmerFrameLayout nativeLayout = dialog.findViewById(R.id.shimmer_view_container);
                    ImageView adsToggleBtn = dialog.findViewById(R.id.adsToggleBtn);
                    // The Facebook path gets the context argument and the dialog's own containers.
                    SplashLaunchActivity.NativeAdViewShow(context,
                            (RelativeLayout)dialog.findViewById(R.id.native_ad_container),
                            (RelativeLayout)dialog.findViewById(R.id.native_adview),
                            nativeLayout, adsToggleBtn);
                } else {
                    ShimmerFrameLayout lyt = dialog.findViewById(R.id.shimmer_view_container);
                    View adsToggleBtn = dialog.findViewById(R.id.adsToggleBtn);
                    View nativeAdLayout = dialog.findViewById(R.id.native_ad_container);
                    View nativeAdViewLayout = dialog.findViewById(R.id.native_adview);
                    lyt.setVisibility(View.GONE);
                    nativeAdLayout.setVisibility(View.GONE);
                    nativeAdViewLayout.setVisibility(View.GONE);
                    adsToggleBtn.setVisibility(View.VISIBLE);
                }
            }
        } else if(SplashLaunchActivity.adNetwork.equals("admob")){
            if (AppUtils.isNetworkConnected(context)) {
                ShimmerFrameLayout lyt = dialog.findViewById(R.id.shimmer_view_container);
                SplashLaunchActivity.loadAdMobNativeAd(this, dialog.findViewById(R.id.unified_ad), dialog.findViewById(R.id.adsToggleBtn));
            } else {
                ShimmerFrameLayout lyt = dialog.findViewById(R.id.shimmer_view_container);
                lyt.setVisibility(View.GONE);
                View adLayout = dialog.findViewById(R.id.unified_ad);
                adLayout.setVisibility(View.GONE);
                dialog.findViewById(R.id.adsToggleBtn).setVisibility(View.VISIBLE);
            }
        }

        // The dialog is shown before it is returned, so the caller gets a visible dialog.
        dialog.show();
        return dialog;
    }

    public static void dismissDialog(Dialog loadingDialog) {
        // Does nothing for null or for a dialog no longer showing, so it can run from onDestroy
        // after an earlier close.
        if (loadingDialog!=null && loadingDialog.isShowing())
        {
            loadingDialog.cancel();
        }
    }
}
