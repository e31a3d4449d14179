/*
 * Shows a video call screen: the front camera preview on a SurfaceView, a room video in a
 * VideoView, and a connecting dialog on top. The surface callbacks own the camera, opening it when
 * the surface appears and releasing it when the surface goes. Video error, prepared and completion
 * events go to listener classes that receive this activity. The three reaction ImageViews are
 * returned by static getters, and onDestroy closes the dialog before the activity is torn down.
 */
package com.sellenor.livevideocallandchat.LiveVideoCall.Activity;

import livecall.listeners.VideoCallCompletionListener;
import livecall.listeners.VideoCallErrorListener;
import livecall.listeners.VideoCallViewsHolder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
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

import java.io.IOException;

import app.util.AppUtils;

public class VideoCallActivity extends AppCompatActivity  implements SurfaceHolder.Callback, Camera.PictureCallback  {

    /**
     * Set in surfaceCreated and stays null if the open fails.
     */
    public Camera camera;
    /**
     * Obtained from surfaceView; this activity registers itself on it so that the surface
     * callbacks below run.
     */
    public SurfaceHolder surfaceHolder;
    public SurfaceView surfaceView;
    public VideoView videoView;
    /**
     * Looked up by the like, love and big-like ids in onCreate and returned by the static getters.
     */
    public ImageView rightImage, leftImage, centerImage;
    public Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);
        RelativeLayout parentLayout = findViewById(R.id.parent);
        surfaceView = findViewById(R.id.fl_video_call);
        videoView = findViewById(R.id.video_close);

        leftImage = findViewById(R.id.list_item_btn_like);
        centerImage = findViewById(R.id.list_item_btn_love);
        rightImage = findViewById(R.id.list_item_btn_big_like);

        // Created before the surface callback is registered, so the dialog appears as the screen
        // opens.
        loadingDialog = createLoadingDialog(this, "Connecting VideoCall");

        surfaceHolder = surfaceView.getHolder();
        // After registration, surfaceCreated runs once the surface exists, which is after onCreate
        // returns.
        surfaceHolder.addCallback(this);

        videoView.setVideoPath(Myprefrence.getOneRoomVideoLink());
        // Logs the link at error level under the tag VideoLinks each time the screen is created.
        Log.e("VideoLinks", "initView: "+Myprefrence.getOneRoomVideoLink() );
        videoView.setOnErrorListener(new VideoCallErrorListener(this));
        videoView.setOnPreparedListener(new VideoCallViewsHolder(this));
        videoView.setOnCompletionListener(new VideoCallCompletionListener(this));


    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The front camera is opened each time the surface is created. Camera.open throws if the
        // camera is unavailable or the permission is missing, and then no preview is shown.
        try {
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        } catch (RuntimeException e) {
            camera = null;
            e.printStackTrace();
            return;
        }
        // A 90-degree turn shows the sensor image upright on a portrait screen.
        camera.setDisplayOrientation(90);
        try {
            // The preview must be attached to the holder before startPreview; an IOException here
            // leaves the camera open with no preview.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Size and format changes are ignored, and the preview keeps the settings from surfaceCreated.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Stops the preview and releases the camera, so the next call can open it again.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        // The preview is stopped before release, and release frees the camera for the next
        // surfaceCreated.
        camera.stopPreview();
        camera.release();
    }


    @Override
    protected void onDestroy() {
        // The dialog is closed before super.onDestroy, so its window is gone before the activity
        // is torn down.
        dismissDialog(loadingDialog);
        super.onDestroy();
    }

    /**
     * Required by Camera.PictureCallback; any picture data received here is not handled.
     */
    @Override
    public void onPictureTaken(byte[] data, Camera camera) {

    }

    /**
     * Static getters return the reaction images set in onCreate, or null if called before it.
     */
    public static ImageView getCenterImage(VideoCallActivity activity) {
        return activity.centerImage;
    }

    public static ImageView getLeftImage(VideoCallActivity activity) {
        return activity.leftImage;
    }

    public static ImageView getRightImage(VideoCallActivity activity) {
        return activity.rightImage;
    }

    /**
     * Builds a dialog the same way as ShowLiveRoomActivity: no title, hidden keyboard, transparent
     * window and not cancelable. It appends "..." to the message, fills the ad slot, then shows
     * the dialog.
     */
    public Dialog createLoadingDialog(Context context, String msg) {

        Dialog dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.setContentView(R.layout.custom_progress);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(false);
        TextView txt = dialog.findViewById(R.id.txt);
        txt.setText(msg+"...");

        // The ad network choice follows adNetwork and showNativeAd exactly as in the other screens.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.showNativeAd) {
                if (AppUtils.isNetworkConnected(context)) {
                    ShimmerFrameLayout lyt = dialog.findViewById(R.id.shimmer_view_container);
                    // The activity, not the context argument, is passed to the AdMob loader.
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
                    SplashLaunchActivity.NativeAdViewShow(context,
                            (RelativeLayout)dialog.findViewById(R.id.native_ad_container),
                            (RelativeLayout)dialog.findViewById(R.id.native_adview),
                            nativeLayout, adsToggleBtn);
                } else {
                    // Offline: the shimmer and both Facebook containers are hidden and the toggle
                    // button is shown.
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
                // The "admob" path repeats the "fb" plus showNativeAd branch above.
                SplashLaunchActivity.loadAdMobNativeAd(this, dialog.findViewById(R.id.unified_ad), dialog.findViewById(R.id.adsToggleBtn));
            } else {
                ShimmerFrameLayout lyt = dialog.findViewById(R.id.shimmer_view_container);
                lyt.setVisibility(View.GONE);
                View adLayout = dialog.findViewById(R.id.unified_ad);
                adLayout.setVisibility(View.GONE);
                dialog.findViewById(R.id.adsToggleBtn).setVisibility(View.VISIBLE);
            }
        }

        dialog.show();
        return dialog;
    }

    /**
     * Closes only a non-null dialog that is showing, so a second call does nothing.
     */
    public static void dismissDialog(Dialog loadingDialog) {
        if (loadingDialog!=null && loadingDialog.isShowing())
        {
            loadingDialog.cancel();
        }
    }

}
