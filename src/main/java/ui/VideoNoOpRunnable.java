/*
 * Runnable that ignores the video player activity it receives and does nothing when run.
 */
package ui;

import com.sellenor.livevideocallandchat.activity.COC_VideoPlayerActivity;

public class VideoNoOpRunnable implements Runnable {
    public VideoNoOpRunnable(COC_VideoPlayerActivity coc_videoPlayerActivity) {
    }

    @Override
    public void run() {
        //Nothing to do;
    }
}
