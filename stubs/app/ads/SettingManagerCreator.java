// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the IMobileAdsSettingManagerCreator binder interface.
package app.ads;

import android.os.IInterface;

public interface SettingManagerCreator extends IInterface {
}
