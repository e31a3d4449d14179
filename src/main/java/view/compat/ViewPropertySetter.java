package view.compat;

import android.view.View;

import animcompat.AnimationCompat;

/**
 * Sets view properties, going through the animation proxy where one is needed.
 */
public final class ViewPropertySetter {
    /**
     * Sets the view's alpha.
     */
    public static void setAlpha(View view, float value) {
        // When the proxy is needed, values go to the wrapper instead of the View itself.
        if (AnimationCompat.needsProxy) {
            AnimationCompat.wrap(view).setAlpha(value);
        } else {
            view.setAlpha(value);
        }
    }

    /**
     * Sets the x coordinate of the view's pivot point.
     */
    public static void setPivotX(View view, float value) {
        if (AnimationCompat.needsProxy) {
            AnimationCompat.wrap(view).setPivotX(value);
        } else {
            view.setPivotX(value);
        }
    }

    /**
     * Sets the y coordinate of the view's pivot point.
     */
    public static void setPivotY(View view, float value) {
        if (AnimationCompat.needsProxy) {
            AnimationCompat.wrap(view).setPivotY(value);
        } else {
            view.setPivotY(value);
        }
    }

    /**
     * This sets the rotation value
     */
    public static void setRotation(View view, float value) {
        // The same split between the wrapper and the View's own setter applies to each setter
        // below.
        if (AnimationCompat.needsProxy) {
            AnimationCompat animationCompat = AnimationCompat.wrap(view);
            // An equal value returns early, so no redraw is requested when nothing changes.
            if (animationCompat.rotation != value) {
                // Prepare runs before the field changes and invalidate runs after it; swapping or
                // dropping either step can leave the old area or the new one undrawn.
                animationCompat.prepareForUpdate();
                animationCompat.rotation = value;
                animationCompat.invalidateAfterUpdate();
            }
        } else {
            view.setRotation(value);
        }
    }

    /**
     * Sets the rotation around the y axis.
     */
    public static void setRotationY(View view, float value) {
        if (AnimationCompat.needsProxy) {
            AnimationCompat animationCompat = AnimationCompat.wrap(view);
            // Same rule as rotation: only a changed value causes a prepare, set and invalidate.
            if (animationCompat.rotationY != value) {
                animationCompat.prepareForUpdate();
                animationCompat.rotationY = value;
                animationCompat.invalidateAfterUpdate();
            }
        } else {
            view.setRotationY(value);
        }
    }

    /**
     * Sets the scale on the x axis.
     */
    public static void setScaleX(View view, float value) {
        if (AnimationCompat.needsProxy) {
            AnimationCompat animationCompat = AnimationCompat.wrap(view);
            // Same rule: an unchanged scale triggers no redraw.
            if (animationCompat.scaleX != value) {
                animationCompat.prepareForUpdate();
                animationCompat.scaleX = value;
                animationCompat.invalidateAfterUpdate();
            }
        } else {
            view.setScaleX(value);
        }
    }

    /**
     * Sets the scale on the y axis.
     */
    public static void setScaleY(View view, float value) {
        if (AnimationCompat.needsProxy) {
            AnimationCompat animationCompat = AnimationCompat.wrap(view);
            // Same rule: an unchanged scale triggers no redraw.
            if (animationCompat.scaleY != value) {
                animationCompat.prepareForUpdate();
                animationCompat.scaleY = value;
                animationCompat.invalidateAfterUpdate();
            }
        } else {
            view.setScaleY(value);
        }
    }

    /**
     * Sets the translation on the x axis.
     */
    public static void setTranslationX(View view, float value) {
        if (AnimationCompat.needsProxy) {
            AnimationCompat animationCompat = AnimationCompat.wrap(view);
            // Same rule: an unchanged translation triggers no redraw.
            if (animationCompat.translationX != value) {
                animationCompat.prepareForUpdate();
                animationCompat.translationX = value;
                animationCompat.invalidateAfterUpdate();
            }
        } else {
            view.setTranslationX(value);
        }
    }
}
