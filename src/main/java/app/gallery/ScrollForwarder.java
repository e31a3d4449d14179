package app.gallery;

public class ScrollForwarder implements va.g_2.b_2 {
    public final MediaGalleryFragment owner;

    public ScrollForwarder(MediaGalleryFragment mediaGalleryFragment) {
        this.owner = mediaGalleryFragment;
    }

    /**
     * Forwards f and z unchanged to setOverlayAlpha. Failures are logged so they do not escape the
     * callback.
     */
    @Override
    public void a(float f, boolean z) {
        try {
            this.owner.setOverlayAlpha(f, z);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
