// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package ads;

/** An ad request. */
public class AdConfig {
    public static class Builder {
        public AdConfig build() {
            return new AdConfig();
        }
    }
}
