/*
 * onCreate fills the SliderLayout from one of three sources, applies a transition and the 3-second
 * duration, and then jumps to the requested start page. onStart and onStop switch the library's
 * auto-cycling on and off with visibility. Only the RandomPaths branch sets a start index, so the
 * jump never applies to the app's own slides or to a memory.
 */
package com.sellenor.livevideocallandchat.Gallery.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.sellenor.livevideocallandchat.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import database.AlbumDatabase;
import app.gallery.handlers.SlideShowTransitionListener;

/**
 * Plays photos as a slideshow. Extras: "Drawable" true shows the app's own slides;
 * "Moment_Fragment" true shows the photos of memory "MomentId"; otherwise "RandomPaths" from
 * "currentPosition". The transition is the one picked on the home page (AppPrefs/Slidshow_Effect);
 * "Random" picks a new one on every page.
 */
public class SlideShowActivity extends AppCompatActivity {
    /**
     * Drawable resources shown, in this order, when the "Drawable" extra is true.
     */
    public static final int[] OWN_SLIDES = {R.drawable.slide_1, R.drawable.slide_2, R.drawable.slide_3};
    public SliderLayout sliderLayout;
    public ArrayList<String> paths = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slideshow);
        sliderLayout = findViewById(R.id.slideshow_slider);
        Intent intent = getIntent();
        // Start index; only the RandomPaths branch changes it.
        int start = 0;
        if (intent.getBooleanExtra("Drawable", false)) {
            for (int res : OWN_SLIDES) {
                sliderLayout.addSlider(new DefaultSliderView(this).image(res).setScaleType(BaseSliderView.ScaleType.CenterInside));
            }
        } else {
            if (intent.getBooleanExtra("Moment_Fragment", false)) {
                AlbumDatabase database = new AlbumDatabase(this);
                // The database is opened only for the single moment query and closed right after
                // it.
                database.open();
                paths = database.getMomentPaths(intent.getStringExtra("MomentId"));
                database.close();
            } else {
                paths = intent.getStringArrayListExtra("RandomPaths");
                start = intent.getIntExtra("currentPosition", 0);
            }
            for (String path : paths) {
                // Each path becomes a slide loaded from its file and scaled to fit inside the
                // view.
                sliderLayout.addSlider(new DefaultSliderView(this).image(new File(path)).setScaleType(BaseSliderView.ScaleType.CenterInside));
            }
        }
        // An unset preference falls back to "Random".
        String effect = getSharedPreferences("AppPrefs", MODE_PRIVATE).getString("Slidshow_Effect", "Random");
        if (effect.equals("Random")) {
            SliderLayout.Transformer[] all = SliderLayout.Transformer.values();
            // String.valueOf gives the enum constant's name, which setPresetTransformer takes;
            // nextInt(length) gives every constant an equal chance.
            sliderLayout.setPresetTransformer(String.valueOf(all[new Random().nextInt(all.length)]));
            sliderLayout.addOnPageChangeListener(new SlideShowTransitionListener(this));
        } else {
            // A stored value is passed on unchanged as a transformer name.
            sliderLayout.setPresetTransformer(effect);
        }
        // 3000 ms between automatic slide changes.
        sliderLayout.setDuration(3000);
        // Index 0 is already the default page, and an index past the list is ignored. Example:
        // start 2 with 5 paths jumps to the third slide. On the Drawable branch paths stays empty,
        // so no jump happens.
        if (start > 0 && start < paths.size()) {
            sliderLayout.setCurrentPosition(start, false);
        }
    }

    @Override
    public void onStop() {
        // Cycling stops before the activity stops and restarts in onStart, so slides do not
        // advance while the screen is hidden.
        sliderLayout.stopAutoCycle();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        sliderLayout.startAutoCycle();
    }
}
