/*
 * A FrameLayout reel cell that inflates two stacked images and animates one spin step. The front
 * image slides up out of the frame while the value image slides up from below into its place. A
 * ScrollEndListener, built with the target value and index, receives the end of that slide.
 * setValueImage maps a reel value onto a coin drawable and stores the value as the image tag, and
 * getValue parses that tag back, so a value image must be set before getValue is called.
 */
package com.sellenor.livevideocallandchat.SpinWheel.ImageViewScrolling;

import scrolling.EventEndListener;
import scrolling.ScrollEndListener;

import helpers.DialogHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sellenor.livevideocallandchat.R;

public class ImageViewScrolling extends FrameLayout {

    public ImageView frontImage, valueImage;
    /**
     * Static, so all reels share one step length; changing it changes the speed of both slides in
     * startScroll for every instance.
     */
    public static int animationDuration = 150; // in milliseconds
    public EventEndListener eventEndListener;
    public int currentIndex = 0;

    //============================================================================================================================================
    public ImageViewScrolling(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ImageViewScrolling(Context context) {
        super(context);
        initViews(context);
    }

    //============================================================================================================================================
    public static void applyValueImage(ImageViewScrolling scrolling, ImageView image, int value) {
        // Works on any ImageView passed in, not only this cell's own two images.
        scrolling.setValueImage(image, value);
    }

    //============================================================================================================================================
    public int getValue() {
        // Reads the tag written by setValueImage. Before that the tag is unset, so getTag()
        // returns null and toString() throws. Example: a tag of 30 gives "30" and then 30.
        return Integer.parseInt(valueImage.getTag().toString());
    }

    public void setEventEnd(EventEndListener listener) {
        eventEndListener = listener;
    }

    //============================================================================================================================================
    public final void initViews(Context context) {
        // Inflating with this view as root attaches the layout's children directly to this frame.
        LayoutInflater.from(context).inflate(R.layout.layout_image_view_scrooling, this);

        // During construction the view has no parent, so getRootView() returns this frame and both
        // lookups search its freshly inflated children.
        frontImage = getRootView().findViewById(R.id.frontImage);
        valueImage = getRootView().findViewById(R.id.nextImage);

        // Before the first layout pass getHeight() is 0, and startScroll sets the value image's
        // starting offset again before each step.
        valueImage.setTranslationY(getHeight());
    }

    //============================================================================================================================================
    public void startScroll(int finalValue, int index) {
        // Moves the front image up by one frame height; with the default duration this takes 150
        // ms.
        frontImage.animate().translationY(-getHeight()).setDuration(animationDuration).start();

        // Placing the value image one image-height below its rest position gives every step the
        // same starting point, whatever an earlier step left behind.
        valueImage.setTranslationY(valueImage.getHeight());
        // The ScrollEndListener is attached to the value image's slide, not the front image's. A
        // ViewPropertyAnimator starts on its own on the next frame, so no start() call is needed
        // here.
        valueImage.animate().translationY(0)
                .setDuration(animationDuration)
                .setListener(new ScrollEndListener(this,index,finalValue));
    }

    //============================================================================================================================================
    public final void setValueImage(ImageView image, int value) {
        // Checks run in order, so if two reel values were equal the earlier branch would win; a
        // value matching none of the five gets the fallback drawable.
        if(value == DialogHelper.firstReelValue) {
            image.setImageResource(R.drawable.coin_10);
        }
        else if(value == DialogHelper.secondReelValue) {
            image.setImageResource(R.drawable.coin_20);
        }
        else if(value == DialogHelper.thirdReelValue) {
            image.setImageResource(R.drawable.coin_30);

        }
        else if(value == DialogHelper.fourthReelValue) {
            image.setImageResource(R.drawable.coin_40);
        }
        else if(value == DialogHelper.fifthReelValue) {
            image.setImageResource(R.drawable.coin_50);
        }
        else {
            image.setImageResource(R.drawable.coin_dus);
        }

        // The tag keeps the raw value, not the drawable, so getValue returns exactly what was
        // passed here, including in the fallback case.
        image.setTag(value);
    }

    //============================================================================================================================================
}
