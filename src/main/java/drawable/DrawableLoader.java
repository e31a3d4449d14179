package drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import content.ContextDrawables;
import contexts.ThemedContext;
import resources.ResourceDrawables;
import themes.ThemedDrawables;

public final class DrawableLoader {

    public static volatile boolean nativeDrawablesEnabled = true;

    public static Drawable loadDrawable(Context packageContext, Context resourceContext,
                                        int id, Resources.Theme theme) {

        try {
            if (nativeDrawablesEnabled) {
                Context context = theme != null ? new ThemedContext(resourceContext, theme)
                        : resourceContext;
                return ThemedDrawables.getDrawable(context, id);
            }
        } catch (NoClassDefFoundError e) {
            nativeDrawablesEnabled = false;
        } catch (IllegalStateException e) {
            if (packageContext.getPackageName().equals(resourceContext.getPackageName())) {
                throw e;
            } else {
                return ContextDrawables.getDrawable(resourceContext, id);
            }
        } catch (Resources.NotFoundException e) {
            // Falls back to the plain resource lookup below.
        }


        Resources resources = resourceContext.getResources();
        Resources.Theme currentTheme = theme != null ? theme : resourceContext.getTheme();
        return ResourceDrawables.Themed.getDrawable(resources, id, currentTheme);
    }
}
