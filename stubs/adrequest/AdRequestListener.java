// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package adrequest;

/** Told when the SDK has started. */
public interface AdRequestListener {
    void onResult(AdRequestResult result);
}
