// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the logger used on Android: writes to the Android log.
package app.ads;

import android.util.Log;

public class DalvikLogger extends Logger2 {
    public final String tag;

    public DalvikLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(String string) {
        Log.d(tag, string);
    }
}
