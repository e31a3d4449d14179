/*
 * Holds a WebView weakly, so it can still be garbage collected.
 */
package app.webview;

import android.view.View;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewRef extends WeakReference<WebView> {
    public WebViewRef(WebView referent) {
        super(referent);
    }

    /**
     * A non-null view that is not a WebView throws ClassCastException here.
     */
    public WebViewRef(View referent) {
        super((WebView) referent);
    }
}
