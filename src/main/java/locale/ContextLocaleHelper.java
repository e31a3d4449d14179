package locale;

import android.content.Context;

/**
 * Wraps an activity's base context for its language. The vault has no language setting, so the
 * context is used as it is.
 */
public class ContextLocaleHelper {
    public static Context wrap(Context context) {
        return context;
    }
}
