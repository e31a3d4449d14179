// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the remote video-controller binder interface.
package app.ads;

import android.os.IInterface;

public interface RemoteVideoController extends IInterface {
}
