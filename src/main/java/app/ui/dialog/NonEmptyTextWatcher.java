/*
 * Keeps a FolderNameDialog's okButton disabled while the text is empty, and enables it again once
 * text is present.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;

public class NonEmptyTextWatcher implements TextWatcher
{

    public final FolderNameDialog owner;

    public NonEmptyTextWatcher(FolderNameDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        if(s.toString().isEmpty())
        {
            owner.okButton.setEnabled(false);
        }
        else if(!owner.okButton.isEnabled())
        {
            // Reached only while the button is disabled, so typing into text that is already
            // non-empty changes nothing.
            owner.okButton.setEnabled(true);
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
