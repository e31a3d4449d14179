// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the SDK's crash reporter; this stand-in reports nothing.
package app.ads;

import android.content.Context;

public class ExceptionReporter {
    public static ExceptionReporter getInstance(Context context, VersionInfo versionInfo) {
        return new ExceptionReporter();
    }

    public void reportUncaught(Thread thread, Throwable throwable) {
    }

    public void report(Throwable throwable, String tag) {
    }
}
