// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): keeps collected signals and builds the signal bundle.
package app.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;

public class SignalStore {
    public final HashSet<Signal> returned = new HashSet<>();

    public synchronized void returnSignals(HashSet<Signal> signals) {
        returned.addAll(signals);
    }

    public Bundle buildBundle(Context context, SignalCollector collector) {
        return new Bundle();
    }
}
