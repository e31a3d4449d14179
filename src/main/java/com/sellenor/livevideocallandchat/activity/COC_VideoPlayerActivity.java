/*
 * Plays the video path passed in the launching intent, with back, next, previous and popup
 * buttons; next and previous step through the shared static list VideoAdapter.videos, and popup
 * moves the video to PopupService. The fields url and pos always hold the current video, because
 * playAt updates both before playing.
 */
package com.sellenor.livevideocallandchat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.calveren.mkvideoplayer.PopupService;
import com.sellenor.livevideocallandchat.R;

import app.media.list.VideoAdapter;
import app.media.model.PopupVideoConfig;

/**
 * Plays one video file (extra "url"); "pos" is its index in VideoAdapter.videos for next and
 * previous. The popup button moves the video into the floating window of PopupService.
 */
public class COC_VideoPlayerActivity extends AppCompatActivity {
    public VideoView videoView;
    public String url;
    public int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coc_video_player);
        videoView = findViewById(R.id.video_view);
        url = getIntent().getStringExtra("url");
        // Defaults to 0 when the extra is missing, so next then aims at index 1.
        pos = getIntent().getIntExtra("pos", 0);
        play(url);
        findViewById(R.id.video_back).setOnClickListener(v -> finish());
        findViewById(R.id.video_next).setOnClickListener(v -> playAt(pos + 1));
        findViewById(R.id.video_prev).setOnClickListener(v -> playAt(pos - 1));
        findViewById(R.id.video_popup).setOnClickListener(v -> openPopup());
    }

    public void play(String path) {
        videoView.setVideoPath(path);
        videoView.start();
    }

    /**
     * Indexes outside the list are ignored and the current video keeps playing. With 3 videos and
     * pos 2, next asks for index 3, which fails the check, so nothing happens.
     */
    public void playAt(int index) {
        if (index >= 0 && index < VideoAdapter.videos.size()) {
            pos = index;
            url = VideoAdapter.videos.get(index).path;
            play(url);
        }
    }

    /** Hands the video and its position to the floating window and leaves this screen. */
    public void openPopup() {
        // Without overlay permission, this opens the settings screen and returns before pausing,
        // so the video keeps playing and the user must tap popup again after granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            return;
        }
        // The static fields are filled before the service starts, so the path and playback offset
        // in milliseconds are set when it is created.
        PopupVideoConfig.videoPath = url;
        PopupVideoConfig.position = videoView.getCurrentPosition();
        videoView.pause();
        startService(new Intent(this, PopupService.class));
        finish();
    }
}
