// Stand-in for the Facebook Audience Network SDK (not available): no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The banner view: it stays empty, as no ad loads. */
public class AdView extends View implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AbstractAdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void loadAd() {
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }
}
