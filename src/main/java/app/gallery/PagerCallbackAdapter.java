/*
 * Page callback whose refreshContent asks the owner's pageObservable to exit with true, printing
 * any exception instead of throwing it.
 */
package app.gallery;

public class PagerCallbackAdapter implements MediaGalleryFragment.PhotoPagerAdapter.PageCallback {
    public final MediaGalleryFragment owner;

    public PagerCallbackAdapter(MediaGalleryFragment mediaGalleryFragment) {
        this.owner = mediaGalleryFragment;
    }

    public void refreshContent() {
        try {
            this.owner.pageObservable.exit(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
