package drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import checks.Preconditions;
import engine.DataFetcher;
import engine.Initializable;
import gif.FrameDrawable;

public abstract class DrawableResource<T extends Drawable> implements DataFetcher, Initializable {
  public final T drawable;

  public DrawableResource(T drawable) {
    Preconditions.checkNotNull(drawable, "Argument must not be null");
    this.drawable = drawable;
  }

  // Hands out a new copy when the drawable can be rebuilt from its constant state.
  @Override
  public Object get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    return constantState == null ? drawable : constantState.newDrawable();
  }

  @Override
  public void initialize() {
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof FrameDrawable) {
      ((FrameDrawable) drawable).getFrameBitmap().prepareToDraw();
    }
  }
}
