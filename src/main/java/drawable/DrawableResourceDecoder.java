package drawable;

import load.ModelLoader;
import load.Options;

import engine.DataFetcher;

import android.graphics.drawable.Drawable;

import java.io.IOException;

public class DrawableResourceDecoder implements ModelLoader {

  @Override
  public boolean handles(Object source, Options options) throws IOException {

    return true;
  }

  @Override
  public DataFetcher decode(Object source, int width, int height,
      Options options) throws IOException {
    return GenericDrawableResource.wrap((Drawable) source);
  }
}
