/*
 * Application subclass exposing a static appContext field, null until assigned.
 */
package app.vault;

import android.app.Application;
import android.content.Context;

public class VaultApplication extends Application {
    public static Context appContext;
}
