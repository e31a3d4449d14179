/*
 * Player callback for the video player activity that keeps a reference to it but overrides no
 * methods.
 */
package ui;

import com.sellenor.livevideocallandchat.activity.COC_VideoPlayerActivity;

import app.media.model.PopupVideoConfig;

public class VideoPlayerCallback implements PopupVideoConfig.PlayerCallback {
    public final COC_VideoPlayerActivity activity;

    public VideoPlayerCallback(COC_VideoPlayerActivity coc_videoPlayerActivity) {

        activity = coc_videoPlayerActivity;
    }
}
