/*
 * Keeps its own copy of the photo list and a current index, which the pager adapter and the share,
 * options and slideshow actions all read. onCreate sets the adapter before it selects the start
 * page, then writes a 1-based counter. ImagePagerAdapter.refresh clamps the index and rewrites the
 * counter after the list changes. Outside actions go through chooser intents that carry a read
 * grant on the URI from uriOf. The slideshow first checks the splash screen's ad state for a
 * loaded interstitial.
 */
package com.sellenor.livevideocallandchat.Gallery.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.File;
import java.util.ArrayList;

import app.gallery.handlers.ViewerAdCloseListener;
import app.gallery.handlers.ViewerAdLoadListener;
import app.gallery.handlers.ViewerDeleteDialogListener;
import app.gallery.handlers.ViewerInterstitialListener;
import app.gallery.handlers.ViewerOptionsListener;
import app.gallery.handlers.ViewerPageListener;
import app.ui.dialog.DialogFactory;
import app.ui.dialog.ListDialog;

/**
 * Full-screen viewer of a folder's photos (GalleryGridActivity.viewerImages), opened at extra
 * "currentposition": swipe, options (open with, set as, rename), share, delete and slideshow.
 * Changes are reported back through GalleryGridActivity's pending lists.
 */
public class GalleryImageViewerAcrivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Working copy of the folder's photo paths; the pager, share, options and slideshow all index
     * into it.
     */
    public ArrayList<String> imagePaths;
    /**
     * Index of the shown page; share and the slideshow read it, and ImagePagerAdapter.refresh
     * clamps it to the list.
     */
    public int currentPosition;
    public ViewPager viewPager;
    public ImagePagerAdapter pagerAdapter;
    public TextView counterText;
    /**
     * Kept as a field because showAdThenSlideShow can return early after attaching an ad listener,
     * and it hands that listener only this activity.
     */
    public Intent slideShowIntent;
    /**
     * Counts every call of uniqueFile, recursive calls included.
     */
    public int renameCount = 0;
    /**
     * Next number for a "(n)" suffix; it is never reset, so numbering carries over from one rename
     * to the next.
     */
    public int duplicateCounter = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewer);
        // The copy constructor takes a snapshot, so later changes to the shared static list do not
        // alter this viewer's list.
        imagePaths = new ArrayList<>(GalleryGridActivity.viewerImages);
        // Without the extra the viewer opens at the first photo.
        currentPosition = getIntent().getIntExtra("currentposition", 0);
        viewPager = findViewById(R.id.viewer_pager);
        counterText = findViewById(R.id.viewer_counter);
        pagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewerPageListener(this));
        // The adapter must already be set for this call to take effect; the page listener was
        // added first, so it is attached when the start page is selected.
        viewPager.setCurrentItem(currentPosition);
        // 1-based counter: opening at index 2 of 5 photos shows "3/5".
        counterText.setText((currentPosition + 1) + "/" + imagePaths.size());
        findViewById(R.id.viewer_back).setOnClickListener(this);
        findViewById(R.id.viewer_options).setOnClickListener(this);
        findViewById(R.id.viewer_share).setOnClickListener(this);
        findViewById(R.id.viewer_delete).setOnClickListener(this);
        findViewById(R.id.viewer_slideshow).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.viewer_back) {
            finish();
        } else if (id == R.id.viewer_options) {
            ListDialog dialog = ListDialog.newInstance("Options", new String[]{"Open with", "Set as", "Rename"});
            dialog.itemListener = new ViewerOptionsListener(this);
            dialog.show(getSupportFragmentManager(), "options");
        } else if (id == R.id.viewer_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            // Shares the photo of the current page through the URI from uriOf.
            share.putExtra(Intent.EXTRA_STREAM, uriOf(imagePaths.get(currentPosition)));
            // Without this grant the receiving app could not read a FileProvider content URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share"));
        } else if (id == R.id.viewer_delete) {
            new DialogFactory(new ViewerDeleteDialogListener(this)).show(getSupportFragmentManager(), "");
        } else if (id == R.id.viewer_slideshow) {
            slideShowIntent = new Intent(this, SlideShowActivity.class);
            // With both flags false, SlideShowActivity takes its RandomPaths branch and starts at
            // currentPosition.
            slideShowIntent.putExtra("Drawable", false);
            slideShowIntent.putExtra("Moment_Fragment", false);
            slideShowIntent.putStringArrayListExtra("RandomPaths", imagePaths);
            slideShowIntent.putExtra("currentPosition", currentPosition);
            showAdThenSlideShow();
        }
    }

    /** Opens slideShowIntent, after an interstitial when one is ready (as the other gallery screens). */
    public void showAdThenSlideShow() {
        // With "fb", interstitialEnabled chooses which of the two splash-held interstitials is
        // checked. With "admob", only facebookInterstitial is checked. Any other value opens the
        // slideshow at once with no ad.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.interstitialEnabled) {
                if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                    SplashLaunchActivity.showInterstitialLoading(this);
                    SplashLaunchActivity.facebookInterstitial.setAdListener(new ViewerAdLoadListener(this));
                    // Returns without starting the slideshow; the listener just attached holds
                    // this activity.
                    return;
                }
            } else if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                SplashLaunchActivity.showAdLoadingDialog(this);
                SplashLaunchActivity.interstitialAd.setAdListener(new ViewerInterstitialListener(this));
                return;
            }
            // Reached when the checked interstitial is not loaded: the slideshow starts, and
            // StartAppAd.showAd is then called on this activity.
            startActivity(slideShowIntent);
            StartAppAd.showAd(this);
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            if (SplashLaunchActivity.facebookInterstitial.isLoaded()) {
                SplashLaunchActivity.showInterstitialLoading(this);
                SplashLaunchActivity.facebookInterstitial.setAdListener(new ViewerAdCloseListener(this));
                return;
            }
            startActivity(slideShowIntent);
            StartAppAd.showAd(this);
        } else {
            startActivity(slideShowIntent);
        }
    }

    public Uri uriOf(String path) {
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority, the package name plus ".provider", must match a provider declared in
            // the manifest, or getUriForFile throws.
            return FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(path));
        }
        // Older versions accept a plain file URI.
        return Uri.fromFile(new File(path));
    }

    /** "Open with": lets the user pick a viewer app for the photo. */
    public void openImage(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uriOf(path), "image/*");
        // The chooser asks the user every time instead of using a default app.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Open with"));
    }

    /** "Set as": wallpaper, contact photo, ... */
    public void setAs(String path) {
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.setDataAndType(uriOf(path), "image/*");
        intent.putExtra("mimeType", "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Set as"));
    }

    /** A file name not yet taken: name(n).ext, as MediaGalleryFragment.uniqueFile. */
    public File uniqueFile(File newFile) {
        // Incremented before the existence check, so a name that is free on the first try still
        // counts one call.
        renameCount++;
        if (!newFile.exists()) {
            return newFile;
        }
        // Text after the last dot; for "photo.jpg" this is "jpg".
        String extension = newFile.getName().substring(newFile.getName().lastIndexOf(".") + 1);
        String filename = newFile.getName();
        int dot = newFile.getName().lastIndexOf(".");
        if (dot >= 0) {
            filename = newFile.getName().substring(0, dot);
        }
        // Example: "photo.jpg" exists and duplicateCounter is 0, so "photo(0).jpg" is tried and
        // the counter becomes 1.
        String finalName = "(" + duplicateCounter + ")";
        duplicateCounter++;
        File toReturn = new File(newFile.getParent() + "/" + filename + finalName + "." + extension);
        // If "photo(0).jpg" is taken too, every "(0)" in its absolute path is removed, giving back
        // "photo.jpg", and the recursive call then tries "photo(1).jpg".
        if (toReturn.exists()) {
            toReturn = new File(toReturn.getAbsolutePath().replace(finalName, ""));
        }
        // Recursion ends at the first candidate that does not exist; each step raises
        // duplicateCounter, so the suffix grows until a free name is found.
        return uniqueFile(toReturn);
    }

    /** One zoomable page per path of imagePaths. */
    public class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by its own view, which is the object instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = container.getContext();
            // Inflated with attachToRoot false, so the view is added to the container explicitly
            // below.
            GestureImageView image = (GestureImageView) LayoutInflater.from(context).inflate(R.layout.viewer_page, container, false);
            Glide.with(context).load(imagePaths.get(position)).into(image);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem created for this position.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager drop and rebuild every page on
            // notifyDataSetChanged, so deleted or renamed photos do not stay on screen.
            return POSITION_NONE;
        }

        /** Redraws the pages and the counter after the list changed. */
        public void refresh() {
            notifyDataSetChanged();
            // Clamps the index to the last photo. With 3 photos on index 2 and one removed, min(2,
            // 1) gives 1; an empty list gives 0.
            currentPosition = Math.min(viewPager.getCurrentItem(), Math.max(imagePaths.size() - 1, 0));
            // Shows "0/0" for an empty list and otherwise the 1-based index, such as "2/2" in that
            // example.
            counterText.setText((imagePaths.isEmpty() ? 0 : currentPosition + 1) + "/" + imagePaths.size());
        }
    }
}
