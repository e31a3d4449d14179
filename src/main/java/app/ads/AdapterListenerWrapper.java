/*
 * Passes app events on to a mediation adapter. onAppEvent casts the held listener to
 * AbstractAdViewAdapter.CustomAdListener and takes its forwarder and adapter. It then hands the
 * wrapped handle and the name to forwardEvent.
 */
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdapterListenerWrapper extends AdEventStub {
    public final AdFormats.CustomAd.ClickListener listener;

    public AdapterListenerWrapper(AdFormats.CustomAd.ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAppEvent(RemoteAdHandle info, String name) {
        // A listener of any other ClickListener type fails here with ClassCastException.
        AbstractAdViewAdapter.CustomAdListener adapterListener = (AbstractAdViewAdapter.CustomAdListener) this.listener;

        MediationEventForwarder target = (MediationEventForwarder) adapterListener.forwarder;
        AbstractAdViewAdapter adapter = adapterListener.adapter;
        target.forwardEvent(adapter, AdHandleWrapper.wrap(info), name);
    }
}
