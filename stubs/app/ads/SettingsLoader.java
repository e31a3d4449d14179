// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): loads the SDK settings; this stand-in loads none.
package app.ads;

import android.content.Context;

public class SettingsLoader {
    public void load(Context context, VersionInfo versionInfo, String requestId, AppInfo appInfo) {
    }
}
