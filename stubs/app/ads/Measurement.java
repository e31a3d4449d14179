// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the Open Measurement front; this stand-in never starts a session.
package app.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class Measurement {
    /** One measurement session. */
    public static class Session {
    }

    public boolean initialize(Context context) {
        return false;
    }

    public Session createSession(String version, WebView webView, String customReferenceData, String sessionType, String mediaType, String partner) {
        return null;
    }

    public void registerView(Session session, View view) {
    }

    public void startSession(Session session) {
    }
}
