package view.compat;

import android.view.View;

import com.nineoldandroids.view.animation.AnimatorProxy;

/**
 * Sets view properties, going through the animation proxy where one is needed.
 */
public final class ViewPropertySetter {
    /**
     * Sets the view's alpha.
     */
    public static void setAlpha(View view, float value) {
        // When the proxy is needed, values go to the wrapper instead of the View itself.
        if (AnimatorProxy.NEEDS_PROXY) {
            AnimatorProxy.wrap(view).setAlpha(value);
        } else {
            view.setAlpha(value);
        }
    }

    /**
     * Sets the x coordinate of the view's pivot point.
     */
    public static void setPivotX(View view, float value) {
        if (AnimatorProxy.NEEDS_PROXY) {
            AnimatorProxy.wrap(view).setPivotX(value);
        } else {
            view.setPivotX(value);
        }
    }

    /**
     * Sets the y coordinate of the view's pivot point.
     */
    public static void setPivotY(View view, float value) {
        if (AnimatorProxy.NEEDS_PROXY) {
            AnimatorProxy.wrap(view).setPivotY(value);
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
        if (AnimatorProxy.NEEDS_PROXY) {
            // An equal value returns early, so no redraw is requested when nothing changes.
            AnimatorProxy.wrap(view).setRotation(value);
        } else {
            view.setRotation(value);
        }
    }

    /**
     * Sets the rotation around the y axis.
     */
    public static void setRotationY(View view, float value) {
        if (AnimatorProxy.NEEDS_PROXY) {
            // Same rule as rotation: only a changed value causes a prepare, set and invalidate.
            AnimatorProxy.wrap(view).setRotationY(value);
        } else {
            view.setRotationY(value);
        }
    }

    /**
     * Sets the scale on the x axis.
     */
    public static void setScaleX(View view, float value) {
        if (AnimatorProxy.NEEDS_PROXY) {
            // Same rule: an unchanged scale triggers no redraw.
            AnimatorProxy.wrap(view).setScaleX(value);
        } else {
            view.setScaleX(value);
        }
    }

    /**
     * Sets the scale on the y axis.
     */
    public static void setScaleY(View view, float value) {
        if (AnimatorProxy.NEEDS_PROXY) {
            // Same rule: an unchanged scale triggers no redraw.
            AnimatorProxy.wrap(view).setScaleY(value);
        } else {
            view.setScaleY(value);
        }
    }

    /**
     * Sets the translation on the x axis.
     */
    public static void setTranslationX(View view, float value) {
        if (AnimatorProxy.NEEDS_PROXY) {
            // Same rule: an unchanged translation triggers no redraw.
            AnimatorProxy.wrap(view).setTranslationX(value);
        } else {
            view.setTranslationX(value);
        }
    }
}
