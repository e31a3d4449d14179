// Stand-in for the Google Mobile Ads SDK's mediation adapter base (the SDK is not available).
package com.google.ads.mediation;

import app.ads.AdFormats;

public abstract class AbstractAdViewAdapter {
    /** The adapter's custom-ad listener: the adapter and its event forwarder. */
    public static final class CustomAdListener implements AdFormats.CustomAd.ClickListener {
        public final AbstractAdViewAdapter adapter;
        public final Object forwarder;

        public CustomAdListener(AbstractAdViewAdapter adapter, Object forwarder) {
            this.adapter = adapter;
            this.forwarder = forwarder;
        }
    }
}
