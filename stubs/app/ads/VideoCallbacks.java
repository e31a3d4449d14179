// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the video-lifecycle callback binder interface.
package app.ads;

import android.os.IInterface;

public interface VideoCallbacks extends IInterface {
}
