package ui;

import com.sellenor.livevideocallandchat.activity.COC_VideoPlayerActivity;

import video.PopupVideoConfig;

public class VideoBindingListener implements PopupVideoConfig.BindingListener {
    public VideoBindingListener(COC_VideoPlayerActivity coc_videoPlayerActivity) {
    }
}
