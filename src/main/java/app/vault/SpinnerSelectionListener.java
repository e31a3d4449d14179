/*
 * Keeps SecurityActivity.selectedQuestion in step with the security-question spinner: a selection
 * stores its position, and losing the selection resets it to 0, the first item.
 */
package app.vault;

import android.view.View;
import android.widget.AdapterView;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.SecurityActivity;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SecurityActivity activity;

    public SpinnerSelectionListener(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int pos, long id) {
        // pos is zero-based, matching the adapter's item order.
        activity.selectedQuestion = pos;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        activity.selectedQuestion = 0;
    }
}
