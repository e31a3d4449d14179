/*
 * Click listener opening the live video call screen: it records LiveVideoCallMainActivity as
 * nextIntent and then calls continueToNextScreen.
 */
package app.gallery.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.MainActivity;
import com.sellenor.livevideocallandchat.LiveVideoCall.LiveVideoCallMainActivity;

public class OpenVideoCallListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenVideoCallListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Same order as the other Open listeners: target first, continuation second.
        this.activity.nextIntent = new Intent(this.activity, LiveVideoCallMainActivity.class);
        MainActivity.continueToNextScreen(this.activity);
    }
}
