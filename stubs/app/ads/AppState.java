// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the app state the SDK keeps.
package app.ads;

import android.content.Context;

public class AppState {
    public Context context;
    public VersionInfo versionInfo = new VersionInfo();
}
