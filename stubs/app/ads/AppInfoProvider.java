// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): provides the app info.
package app.ads;

public interface AppInfoProvider {
    AppInfo getAppInfo();
}
