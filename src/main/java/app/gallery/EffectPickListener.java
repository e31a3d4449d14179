/*
 * Saves the effect text picked in the transition dialog under the "Slidshow_Effect" key of the
 * private "AppPrefs" preferences, shows it in the home fragment's effect label, and then closes
 * the dialog.
 */
package app.gallery;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.ui.dialog.TransitionPickerDialog;

public class EffectPickListener implements TransitionPickerDialog.TransitionListener {
    public final HomeFragment fragment;

    public EffectPickListener(HomeFragment homeFragment) {

        fragment=homeFragment;
    }

    public void onEffectPicked(View view, Dialog dialog, String text) {
        try {
            fragment.prefs = fragment.getActivity().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = fragment.prefs.edit();
            editor.putString("Slidshow_Effect", text);
            editor.apply();
            fragment.effectText.setText(text);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Dismissal sits outside the try, so the dialog closes even when saving or showing the
        // text throws.
        dialog.dismiss();

    }
}
