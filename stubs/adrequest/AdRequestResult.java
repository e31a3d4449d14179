// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package adrequest;

/** The start result (no content). */
public class AdRequestResult {
}
