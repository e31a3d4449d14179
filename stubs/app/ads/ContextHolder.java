// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): holds the app context.
package app.ads;

import android.content.Context;

public class ContextHolder {
    public Context context;
}
