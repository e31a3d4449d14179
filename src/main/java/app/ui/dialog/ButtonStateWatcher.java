/*
 * Text watcher for a RenameDialog. It disables okButton whenever the text becomes empty and
 * re-enables it once text is present, logging each change under the tag enble.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

public class ButtonStateWatcher implements TextWatcher
{

    public final RenameDialog owner;

    public ButtonStateWatcher(RenameDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(s.toString().isEmpty())
        {
            owner.okButton.setEnabled(false);
            Log.e("enble","false");
        }
        else if(!owner.okButton.isEnabled())
        {
            // Reached only while the button is disabled, so typing into text that is already
            // non-empty neither re-enables nor logs again.
            owner.okButton.setEnabled(true);
            Log.e("enble","true");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
