package app.gallery;

import android.view.View;

/**
 * Always supplies null, meaning no view for any position.
 */
public class EmptyPageViewProvider extends Ba.c_2 {
    public EmptyPageViewProvider(MediaGalleryFragment mediaGalleryFragment) {
    }

    @Override
    public View b(int i) {
        return null;
    }
}
