// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the container of an ad's web view.
package app.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.Map;

public interface AdWebContainer {
    /** Records the ad's impressions. */
    interface Controller {
        void recordImpression();
    }

    Controller getController();

    WebView getWebView();

    View getView();

    void setMeasurementSession(Measurement.Session session);

    void dispatchEvent(String name, Map<String, ?> params);
}
