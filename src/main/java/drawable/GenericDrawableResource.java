/*
 * Concrete resource for any drawable. wrap returns null for a null drawable, and the resource
 * reports the drawable's runtime class and does nothing on recycle.
 */
package drawable;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.Drawable;

public final class GenericDrawableResource extends DrawableResource<Drawable> {

  public static Resource<Drawable> wrap(Drawable drawable) {
    if (drawable != null) {
      return new GenericDrawableResource(drawable);
    } else {
      return null;
    }
  }

  public GenericDrawableResource(Drawable drawable) {
    super(drawable);
  }

  @Override
  public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public int getSize() {
    // Size is estimated at four bytes per intrinsic pixel, so 100 by 50 gives 20000; a negative or
    // zero product is raised to 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
