/*
 * A one-shot delay: when it runs out, it closes SplashLaunchActivity.progressDialog if it is
 * showing and then shows facebookInterstitial. Ticks do nothing.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;

public final class SplashCountdownTimer extends CountDownTimer {

    public SplashCountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        // The isShowing check avoids dismissing a dialog that is already closed.
        if (SplashLaunchActivity.progressDialog.isShowing()) {
            SplashLaunchActivity.progressDialog.dismiss();
        }
        SplashLaunchActivity.facebookInterstitial.show();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
