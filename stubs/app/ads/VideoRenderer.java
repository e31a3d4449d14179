// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the media-codec video renderer that FrameRenderListener reports to.
package app.ads;

public class VideoRenderer {
    public FrameRenderListener frameListener;
    public long renderedFrames;

    public void handleFrameRendered() {
        renderedFrames++;
    }
}
