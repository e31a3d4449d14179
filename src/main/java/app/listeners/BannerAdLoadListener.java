/*
 * Shows a banner's container layout once its ad has loaded. A failed load leaves the layout's
 * visibility as it was, because onError does nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public final class BannerAdLoadListener extends AbstractAdListener {

    public final RelativeLayout layout;

    public BannerAdLoadListener(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }
}
