/*
 * Messages without a map or with a missing or empty "height" are ignored. A non-numeric value is
 * caught and logged as a warning, leaving the height unchanged.
 */
package app.ads;

import android.text.TextUtils;

import java.util.Map;

/**
 * Applies the "height" parameter of a message as the web view's content height.
 */
public final class WebViewHeightListener implements JsMessageHandler
{
    public final AdWebView webView;

    public WebViewHeightListener(AdWebView webViewImpl)
    {
        this.webView = webViewImpl;
    }

    @Override
    public final void onMessage(Object obj, Map map)
    {
        if(map != null)
        {
            String str = (String) map.get("height");
            if(!TextUtils.isEmpty(str))
            {
                try
                {
                    int parseInt = Integer.parseInt(str);
                    // Comparing and setting under the web view's monitor keeps concurrent messages
                    // from interleaving. Layout is requested only on a real change, so a repeated
                    // "250" causes no relayout.
                    synchronized(this.webView)
                    {
                        if(AdWebView.getContentHeight(this.webView) != parseInt)
                        {
                            AdWebView.setContentHeight(this.webView, parseInt);
                            this.webView.requestLayout();
                        }
                    }
                } catch(Exception e)
                {
                    Util.Preconditions.logWarning("Exception occurred while getting webview content height", e);
                }
            }
        }
    }
}
