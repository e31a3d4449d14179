// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the Dagger module that holds the failure listeners.
package app.ads;

import java.util.HashSet;
import java.util.Set;

public class ListenerModule {
    public final Set<ListenerEntry<AdFailureListener>> failureListeners = new HashSet<>();
}
