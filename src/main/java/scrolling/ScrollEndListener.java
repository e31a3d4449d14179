package scrolling;

import android.animation.Animator;

import com.sellenor.livevideocallandchat.SpinWheel.ImageViewScrolling.ImageViewScrolling;

/**
 * One step of a slot reel: when the incoming image has slid in it becomes the front image; the
 * reel then scrolls on (its images cycle through the values 0-5) until no steps are left, stops on
 * finalValue and tells its listener.
 */
public class ScrollEndListener implements Animator.AnimatorListener {
    public final ImageViewScrolling reel;
    public final int stepsLeft;
    public final int finalValue;

    public ScrollEndListener(ImageViewScrolling reel, int stepsLeft, int finalValue) {
        this.reel = reel;
        this.stepsLeft = stepsLeft;
        this.finalValue = finalValue;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        reel.frontImage.setImageDrawable(reel.valueImage.getDrawable());
        reel.frontImage.setTranslationY(0);
        if (stepsLeft > 0) {
            reel.currentIndex = (reel.currentIndex + 1) % 6;
            ImageViewScrolling.applyValueImage(reel, reel.valueImage, stepsLeft == 1 ? finalValue : reel.currentIndex);
            reel.startScroll(finalValue, stepsLeft - 1);
        } else {
            ImageViewScrolling.applyValueImage(reel, reel.valueImage, finalValue);
            reel.eventEndListener.onReelsStopped(finalValue, 0);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
