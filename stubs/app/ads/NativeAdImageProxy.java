// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the proxy of a remote INativeAdImage.
package app.ads;

import android.os.IBinder;

public class NativeAdImageProxy extends BinderProxy implements NativeAdImage {
    public NativeAdImageProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }
}
