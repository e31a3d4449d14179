// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package ads;

import android.content.Context;

import adsinternal.AdLoaderBuilder;

/** The native-ad loader: loadAd() brings no ad. */
public class AdLoader {
    public AdLoader(Context context, AdLoaderBuilder built) {
    }

    public void loadAd(AdConfig request) {
    }
}
