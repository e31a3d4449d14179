/*
 * A request listener whose onResult ignores every result. The activity passed to the constructor
 * is not kept.
 */
package app.listeners;

import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import adrequest.AdRequestListener;
import adrequest.AdRequestResult;

public class NoOpAdRequestListener implements AdRequestListener {

    public NoOpAdRequestListener(SplashLaunchActivity activity) {
    }

    @Override
    public void onResult(AdRequestResult result) {
    }
}
