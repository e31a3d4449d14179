// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): told of video playback.
package app.ads;

public interface VideoPlaybackListener {
    void onVideoStart();

    void onVideoEnd();

    void onVideoPlay();

    void onVideoMuted();
}
