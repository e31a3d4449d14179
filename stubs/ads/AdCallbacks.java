// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package ads;

/** The video controller of a native ad. */
public class AdCallbacks {
    private AdEvents.AdCallbackAdapter callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(AdEvents.AdCallbackAdapter callbacks) {
        this.callbacks = callbacks;
    }
}
