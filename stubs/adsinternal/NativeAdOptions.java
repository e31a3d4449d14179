// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package adsinternal;

/** Native-ad options (none). */
public class NativeAdOptions {
}
