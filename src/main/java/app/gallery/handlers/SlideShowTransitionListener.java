/*
 * Page-change listener for the slideshow's slider layout that changes the page transition after
 * every page selection and sets a fresh description animation. The scroll callbacks do nothing.
 */
package app.gallery.handlers;

import com.daimajia.slider.library.SliderLayout;
import com.sellenor.livevideocallandchat.Gallery.activity.SlideShowActivity;

import java.util.Random;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

public class SlideShowTransitionListener implements ViewPagerEx.OnPageChangeListener {
    public final SlideShowActivity activity;

    public SlideShowTransitionListener(SlideShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int pos, float args2, int args3) {
    }

    @Override
    public void onPageSelected(int pos) {
        try {
            // Switch to a random preset transformer on every page change
            this.activity.sliderLayout.setPresetTransformer(String.valueOf(SliderLayout.Transformer.values()[new Random().nextInt(SliderLayout.Transformer.values().length)]));
            this.activity.sliderLayout.setCustomAnimation(new DescriptionAnimation());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
