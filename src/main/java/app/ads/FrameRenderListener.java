package app.ads;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.os.Handler;

@TargetApi(23)
/**
 * A {@link android.media.MediaCodec.OnFrameRenderedListener} which
 * forwards rendered frames to a {@link VideoRenderer} while it is still
 * that renderer's current listener.
 */
public final class FrameRenderListener implements android.media.MediaCodec.OnFrameRenderedListener
{
    public final VideoRenderer renderer;

    public FrameRenderListener(VideoRenderer instance, MediaCodec mediaCodec)
    {
        this.renderer = instance;
        // Registers on construction. The Handler binds to the constructing thread's Looper, so
        // callbacks run on that thread, and that thread must have a Looper.
        mediaCodec.setOnFrameRenderedListener(this, new Handler());
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime)
    {
        VideoRenderer instance = this.renderer;

        // Frames from a listener the renderer has since replaced fail this identity check and are
        // ignored.
        if(this == instance.frameListener)
        {
            instance.handleFrameRendered();
        }
    }
}
