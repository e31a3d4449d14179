package compat;

import android.app.PendingIntent;
import android.app.RemoteInput;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * An action button of a notification: icon, title, the intent it fires and its options.
 */
public class NotificationAction {
    public IconCompat icon;
    public CharSequence title;
    public PendingIntent actionIntent;
    public RemoteInput[] remoteInputs;
    public Bundle extras;
    public boolean allowGeneratedReplies;
    public int semanticAction;
    public boolean contextual;
    public boolean showsUserInterface = true;

    public IconCompat getIconCompat() {
        return icon;
    }

    public boolean getShowsUserInterface() {
        return showsUserInterface;
    }
}
