package app.listeners;

import android.view.View;
import android.widget.ImageView;

import ads.AdThenLaunchAction;

public final class BannerAdVisibilityListener extends AdThenLaunchAction {

    /**
     * This image is set to GONE by both onAdLoaded and onAdOpened, and hiding it a second time has
     * no further effect.
     */
    public final ImageView view;

    public BannerAdVisibilityListener(ImageView view) {
        this.view = view;
    }

    /**
     * A failed load keeps the image visible.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAdOpened() {
        view.setVisibility(View.GONE);
    }
}
