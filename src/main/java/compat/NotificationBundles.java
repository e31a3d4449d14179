package compat;

import android.os.Bundle;

/**
 * Writes a notification action into a Bundle, for the invisible actions of the car extender.
 */
public class NotificationBundles {
    public static Bundle getBundleForAction(NotificationAction action) {
        Bundle bundle = new Bundle();
        bundle.putInt("icon", action.getIconCompat() != null ? action.getIconCompat().getResId() : 0);
        bundle.putCharSequence("title", action.title);
        bundle.putParcelable("actionIntent", action.actionIntent);
        Bundle extras = action.extras != null ? new Bundle(action.extras) : new Bundle();
        extras.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies);
        bundle.putBundle("extras", extras);
        bundle.putBoolean("showsUserInterface", action.getShowsUserInterface());
        bundle.putInt("semanticAction", action.semanticAction);
        return bundle;
    }
}
