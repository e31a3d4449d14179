// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package ads;

/** Holder of the video lifecycle callbacks. */
public class AdEvents {
    public abstract static class AdCallbackAdapter {
        public void onComplete() {
        }
    }
}
