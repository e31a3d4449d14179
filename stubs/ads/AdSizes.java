// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package ads;

/** A banner size. */
public class AdSizes {
    public static final AdSizes BANNER = new AdSizes(320, 50);

    public final int width;
    public final int height;

    public AdSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
