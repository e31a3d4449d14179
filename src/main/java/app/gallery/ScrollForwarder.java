/*
 * Forwards each position update from the view-position animator to the owner's setOverlayAlpha,
 * passing both values unchanged and printing any exception instead of throwing it.
 */
package app.gallery;

import com.alexvasilkov.gestures.animation.ViewPositionAnimator;

public class ScrollForwarder implements ViewPositionAnimator.PositionUpdateListener {
    public final MediaGalleryFragment owner;

    public ScrollForwarder(MediaGalleryFragment mediaGalleryFragment) {
        this.owner = mediaGalleryFragment;
    }

    @Override
    public void onPositionUpdate(float f, boolean z) {
        try {
            this.owner.setOverlayAlpha(f, z);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
