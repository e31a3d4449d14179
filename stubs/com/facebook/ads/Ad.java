// Stand-in for the Facebook Audience Network SDK (not available): no ad ever loads.
package com.facebook.ads;

/** An ad object. */
public interface Ad {
}
