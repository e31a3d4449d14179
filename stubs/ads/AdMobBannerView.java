// Stand-in for the Google Mobile Ads SDK (not available): no ad ever loads.
package ads;

import android.content.Context;
import android.view.View;

/** The banner view: it stays empty, as no ad loads. */
public class AdMobBannerView extends View {
    private AdSizes adSize;
    private String adUnitId;
    private AdThenLaunchAction listener;

    public AdMobBannerView(Context context) {
        super(context);
    }

    public void setAdSize(AdSizes adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdConfig request) {
    }

    public void setAdListener(AdThenLaunchAction listener) {
        this.listener = listener;
    }

    /** Empty, it takes no room (a plain View would fill its container). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }
}
