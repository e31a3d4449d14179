/*
 * Client-side binder proxy bound to the IMobileAdsSettingManagerCreator descriptor; it declares no
 * calls of its own.
 */
package app.ads;

import android.os.IBinder;

public final class MobileAdsSettingManagerProxy extends BinderProxy implements SettingManagerCreator
{
    public MobileAdsSettingManagerProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }
}
