// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the INativeAdImage binder interface.
package app.ads;

import android.os.IInterface;

public interface NativeAdImage extends IInterface {
}
