/*
 * Editor action handler for the security screen that hides the soft keyboard when the Done action
 * is pressed; other actions pass through untouched.
 */
package app.vault;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.SecurityActivity;

public class KeyboardHideListener implements TextView.OnEditorActionListener {
    public final SecurityActivity activity;

    public KeyboardHideListener(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId==EditorInfo.IME_ACTION_DONE){
            InputMethodManager imm =  (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus must return a view here, since its window token is read without a
            // null check.
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Returning false leaves the action unconsumed, so the editor's own handling still runs.
        return false;
    }
}
