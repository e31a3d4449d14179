// Stand-in for the Facebook Audience Network SDK (not available): no ad ever loads.
package com.facebook.ads;

/** A load error. */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
