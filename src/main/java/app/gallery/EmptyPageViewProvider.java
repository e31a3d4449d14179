/*
 * Gesture-transition tracker that returns no view for any position and ignores the fragment it
 * receives.
 */
package app.gallery;

import android.view.View;

import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;

public class EmptyPageViewProvider extends SimpleTracker {
    public EmptyPageViewProvider(MediaGalleryFragment mediaGalleryFragment) {
    }

    @Override
    public View getViewAt(int i) {
        return null;
    }
}
