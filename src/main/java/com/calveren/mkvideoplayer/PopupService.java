/*
 * Shows a floating video player over other apps. Each start command reads the path and position
 * from PopupVideoConfig, inflates the popup layout, starts playback and adds the view to the
 * window manager as an overlay. A repeated start first stops and removes the view added before it,
 * and destroying the service removes the current one. The pause button toggles playback through
 * the autoPlay flag, close stops the service, and completion restarts the video from the
 * beginning.
 */
package com.calveren.mkvideoplayer;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellenor.livevideocallandchat.R;

import app.media.model.PopupVideoConfig;

public class PopupService extends Service {
    public VideoView videoView;
    public WindowManager.LayoutParams param;
    /**
     * lastTouchY holds the raw screen Y of the most recent touch-down on the popup.
     */
    public int lastTouchY = 0, lastTouchX;
    public WindowManager windowManager;
    public ImageView pause, close, fullscreen;
    public ConstraintLayout mview;
    public int height, width;
    /**
     * True while the video should be playing; the pause button flips it and completion resets it
     * to true.
     */
    public boolean autoPlay = true;
    /**
     * Copied into the window params as the overlay offset; they stay 0 unless set from outside
     * before a start command.
     */
    public int x,y;
    public int windowType;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {

            // windowManager is only set once onStartCommand has run, so a service destroyed before
            // any start has nothing to remove; failures during removal are swallowed.
            if (windowManager != null) {
                windowManager.removeView(mview);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android O and later require TYPE_APPLICATION_OVERLAY for windows drawn over other apps;
        // older versions use TYPE_PHONE.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
            windowType= WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        else
            windowType=WindowManager.LayoutParams.TYPE_PHONE;
        // a repeated start replaces the floating view that is already shown
        try {
            if (windowManager != null && mview != null) {
                videoView.stopPlayback();
                windowManager.removeView(mview);
            }
        } catch (Exception e) {

        }
        //inflating the layout
        mview = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.dialog_popup, null);
        videoView = mview.findViewById(R.id.videoview);
        pause = mview.findViewById(R.id.pause);
        close = mview.findViewById(R.id.close);
        fullscreen = mview.findViewById(R.id.full);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        videoView.setVideoURI(Uri.parse(PopupVideoConfig.videoPath));
        // Resumes from the saved position, in milliseconds, before playback starts.
        videoView.seekTo(PopupVideoConfig.position);
        Log.e("POS11",String.valueOf(PopupVideoConfig.position));
        videoView.start();
        //changing dp to pixel for width and height
        width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 255, getResources().getDisplayMetrics());
        height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 155, getResources().getDisplayMetrics());

        //adding the button listeners
        pause.setOnClickListener(view -> {
            // Each tap alternates pause and resume, with autoPlay tracking which one comes next.
            if (autoPlay) {
                videoView.pause();
                autoPlay = false;
            } else {
                videoView.start();
                autoPlay = true;
            }
        });
        // stopSelf leads to onDestroy, which removes the overlay view.
        close.setOnClickListener(view ->  {stopSelf();

        });
        fullscreen.setOnClickListener(view -> {
        });

        // Returning true consumes the touch; only ACTION_DOWN records anything, the raw Y of the
        // press.
        mview.setOnTouchListener((v, event) ->{
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    lastTouchY=(int)event.getRawY();

                    break;
            }

            return true;
        });

        // The video loops: it seeks to 0, plays again, and the pause state resets to playing.
        videoView.setOnCompletionListener(mp -> {
            autoPlay = true;
            videoView.seekTo(0);
            videoView.start();
        });

        // FLAG_NOT_FOCUSABLE sends key input to the window underneath, and FLAG_LAYOUT_IN_SCREEN
        // places the window relative to the whole screen. TRANSLUCENT lets transparent pixels show
        // through.
        param = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                400,
                windowType,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        param.x=x;
        param.y=y;
        // Each start command inflates and adds a new view in place of the previous one, which is
        // removed above; the current one is stored in mview for removal.
        windowManager.addView(mview, param);

        // Returns the default start mode from Service.
        return super.onStartCommand(intent, flags, startId);
    }

}
