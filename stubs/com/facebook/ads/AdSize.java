// Stand-in for the Facebook Audience Network SDK (not available): no ad ever loads.
package com.facebook.ads;

/** A banner size. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
