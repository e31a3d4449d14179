/*
 * Loads a drawable by id, first through AppCompat's loader (wrapped in the given theme when one is
 * passed) and, when that path is switched off or fails, through ResourcesCompat with the given
 * theme or the resource context's own. A missing AppCompat class clears a static volatile flag, so
 * every later call goes straight to the plain lookup.
 */
package drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {

    public static volatile boolean nativeDrawablesEnabled = true;

    public static Drawable loadDrawable(Context packageContext, Context resourceContext,
                                        int id, Resources.Theme theme) {

        try {
            if (nativeDrawablesEnabled) {
                Context context = theme != null ? new ContextThemeWrapper(resourceContext, theme)
                        : resourceContext;
                return AppCompatResources.getDrawable(context, id);
            }
        } catch (NoClassDefFoundError e) {
            nativeDrawablesEnabled = false;
        } catch (IllegalStateException e) {
            // The IllegalStateException is rethrown when both contexts share a package name;
            // otherwise the drawable comes from ContextCompat, without the theme.
            if (packageContext.getPackageName().equals(resourceContext.getPackageName())) {
                throw e;
            } else {
                return ContextCompat.getDrawable(resourceContext, id);
            }
        } catch (Resources.NotFoundException e) {
            // Falls back to the plain resource lookup below.
        }


        Resources resources = resourceContext.getResources();
        Resources.Theme currentTheme = theme != null ? theme : resourceContext.getTheme();
        return ResourcesCompat.getDrawable(resources, id, currentTheme);
    }
}
