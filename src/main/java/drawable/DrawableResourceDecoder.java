/*
 * Glide decoder that accepts every source and wraps it, cast to a Drawable, as a
 * GenericDrawableResource. A null source yields null, and a source that is not a Drawable throws
 * ClassCastException at the cast.
 */
package drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.Drawable;

import java.io.IOException;

public class DrawableResourceDecoder implements ResourceDecoder {

  @Override
  public boolean handles(Object source, Options options) throws IOException {

    return true;
  }

  @Override
  public Resource decode(Object source, int width, int height,
      Options options) throws IOException {
    return GenericDrawableResource.wrap((Drawable) source);
  }
}
