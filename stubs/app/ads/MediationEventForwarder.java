// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): forwards app events to a mediation adapter's listener.
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;

public interface MediationEventForwarder {
    void forwardEvent(AbstractAdViewAdapter adapter, AdHandleWrapper handle, String name);
}
