// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the server-side reward callback binder interface.
package app.ads;

import android.os.IInterface;

public interface ServerRewardCallback extends IInterface {
}
