/*
 * Holds the current signal set and hands it back to the store whenever an ad load fails with any
 * code other than 3. setSignals replaces the contents rather than the set, and it and the failure
 * handler synchronize on the collector.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;

public final class SignalCollector implements AdFailureListener
{
    public final Context context;
    public final HashSet<Signal> signals = new HashSet<>();
    public final SignalStore store;

    public SignalCollector(Context context, SignalStore store)
    {
        this.context = context;
        this.store = store;
    }

    public final synchronized void setSignals(HashSet<Signal> set)
    {
        this.signals.clear();
        this.signals.addAll(set);
    }

    @Override
    public final synchronized void onAdFailedToLoad(int errorCode)
    {
        if(errorCode != 3)
        {
            // The store receives the live set, not a copy.
            this.store.returnSignals(this.signals);
        }
    }

    public final Bundle getSignalBundle()
    {
        return this.store.buildBundle(this.context, this);
    }
}
