/*
 * Keeps a MultiChoiceDialog's confirmButton disabled while the name text is empty, and enables it
 * again once text appears.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;

public class EmptyInputWatcher implements TextWatcher
{

    public final MultiChoiceDialog owner;

    public EmptyInputWatcher(MultiChoiceDialog owner)
    {

        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Exceptions are printed and swallowed, so a text change never fails because of this
        // watcher.
        try {
            if (s.toString().isEmpty()) {
                owner.confirmButton.setEnabled(false);
            } else if (!owner.confirmButton.isEnabled()) {
                owner.confirmButton.setEnabled(true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
