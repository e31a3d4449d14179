/*
 * Waits out its countdown, then closes the shared progress dialog if it is still up and shows the
 * splash screen's second interstitial object.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;

/**
 * Same as SplashCountdownTimer, but shows interstitialAd instead of facebookInterstitial.
 */
public final class SplashFallbackTimer extends CountDownTimer {

    /**
     * millisInFuture sets the delay before the ad appears; countDownInterval only paces ticks that
     * do nothing.
     */
    public SplashFallbackTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        if (SplashLaunchActivity.progressDialog.isShowing()) {
            SplashLaunchActivity.progressDialog.dismiss();
        }
        SplashLaunchActivity.interstitialAd.show();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
