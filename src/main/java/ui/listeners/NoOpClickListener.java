/*
 * Does nothing on click. Its constructor accepts an activity but keeps no reference to it.
 */
package ui.listeners;

import android.view.View;

import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;

public class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener(LiveVideoCallMainActivity activity) {
    }

    @Override
    public void onClick(View view) {
        // Intentionally empty.
    }
}
