/*
 * Response listener whose real work happens when an ad event arrives; onResponseReceived
 * deliberately does nothing. On each ad event it may start a settings load and then always signals
 * completion through the callback. The settings load runs only while the SETTINGS_LOADING_ENABLED
 * flag is on.
 */
package app.ads;

import android.content.Context;

public final class AdLoadListener implements AdResponseListener
{
    public final Context context;
    public final AdRequestParams params;
    public final LoadCallback callback;
    public final VersionInfo versionInfo;
    public final AppInfoProvider appInfoProvider;

    public AdLoadListener(Context context, AdRequestParams params, VersionInfo versionInfo, AppInfoProvider appInfoProvider, LoadCallback callback)
    {
        this.context = context;
        this.params = params;
        this.versionInfo = versionInfo;
        this.appInfoProvider = appInfoProvider;
        this.callback = callback;
    }

    @Override
    public final void onResponseReceived(AdResponse response)
    {
    }

    @Override
    public final void onAdEvent(LoadedAd loadedAd)
    {
        // The loaded ad itself is not used here; the settings load is keyed by the request id from
        // params and by app info fetched at this moment, so it reflects the current app state.
        if(Config.instance.flags.get(Flags.SETTINGS_LOADING_ENABLED).booleanValue())
        {
            AppInfo appInfo = this.appInfoProvider.getAppInfo();
            Sdk.Services.instance.settingsLoader.load(this.context, this.versionInfo, this.params.requestId, appInfo);
        }

        this.callback.onComplete();
    }
}
