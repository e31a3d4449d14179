/*
 * Binding listener for the video player that ignores its activity argument and declares no members
 * of its own.
 */
package ui;

import com.sellenor.livevideocallandchat.activity.COC_VideoPlayerActivity;

import app.media.model.PopupVideoConfig;

public class VideoBindingListener implements PopupVideoConfig.BindingListener {
    public VideoBindingListener(COC_VideoPlayerActivity coc_videoPlayerActivity) {
    }
}
