/*
 * Flattens a NotificationAction into a Bundle under fixed string keys. Reply fields become nested
 * bundles, and the action's extras are copied before the generated-replies flag is added.
 */
package compat;

import android.app.RemoteInput;
import android.os.Bundle;

/**
 * Writes a notification action into a Bundle, for the invisible actions of the car extender.
 */
public class NotificationBundles {
    public static Bundle getBundleForAction(NotificationAction action) {
        Bundle bundle = new Bundle();
        // A missing icon is written as resource id 0.
        bundle.putInt("icon", action.getIconCompat() != null ? action.getIconCompat().getResId() : 0);
        bundle.putCharSequence("title", action.title);
        bundle.putParcelable("actionIntent", action.actionIntent);
        // With no remote inputs, the "remoteInputs" key is left out rather than stored as an empty
        // array.
        if (action.remoteInputs != null) {
            // Each reply field as a bundle, so the car side can offer a reply entry.
            Bundle[] inputs = new Bundle[action.remoteInputs.length];
            for (int i = 0; i < inputs.length; i++) {
                RemoteInput input = action.remoteInputs[i];
                inputs[i] = new Bundle();
                inputs[i].putString("resultKey", input.getResultKey());
                inputs[i].putCharSequence("label", input.getLabel());
                inputs[i].putCharSequenceArray("choices", input.getChoices());
                inputs[i].putBoolean("allowFreeFormInput", input.getAllowFreeFormInput());
                inputs[i].putBundle("extras", input.getExtras());
            }
            bundle.putParcelableArray("remoteInputs", inputs);
        }
        // Copying into a new Bundle keeps the flag out of the action's own extras. When there are
        // none, a fresh bundle carries the flag alone.
        Bundle extras = action.extras != null ? new Bundle(action.extras) : new Bundle();
        extras.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies);
        bundle.putBundle("extras", extras);
        bundle.putBoolean("showsUserInterface", action.getShowsUserInterface());
        bundle.putInt("semanticAction", action.semanticAction);
        return bundle;
    }
}
