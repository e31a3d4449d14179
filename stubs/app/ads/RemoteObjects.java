// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the remote object wrapper (IObjectWrapper).
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteObjects {
    public interface Wrapper extends IInterface {
    }

    /** A wrapper that lives in another process. */
    public static class WrapperProxy extends BinderProxy implements Wrapper {
        public WrapperProxy(IBinder remote) {
            super(remote, "com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
