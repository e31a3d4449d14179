// Stand-in for the Google Mobile Ads SDK's mediation adapter base (the SDK is not available).
package com.google.ads.mediation;

import app.ads.AdFormats;

public abstract class AbstractAdViewAdapter {
    /** The adapter's custom-ad listener (obfuscated name kept): a is the adapter, b its event forwarder. */
    public static final class e_2 implements AdFormats.CustomAd.ClickListener {
        public final AbstractAdViewAdapter a;
        public final Object b;

        public e_2(AbstractAdViewAdapter a, Object b) {
            this.a = a;
            this.b = b;
        }
    }
}
