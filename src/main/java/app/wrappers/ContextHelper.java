package app.wrappers;

import android.content.Context;

/**
 * Holds a context for ConnectionTracker, which reads the package manager through it.
 */
public class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    public static ContextHelper from(Context context) {
        return new ContextHelper(context);
    }
}
