// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the ad's web view; keeps the content height its JavaScript reports.
package app.ads;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public int contentHeight;

    public AdWebView(Context context) {
        super(context);
    }

    public static int getContentHeight(AdWebView view) {
        return view.contentHeight;
    }

    public static void setContentHeight(AdWebView view, int height) {
        view.contentHeight = height;
    }
}
