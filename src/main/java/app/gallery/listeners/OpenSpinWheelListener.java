/*
 * Points nextIntent at the spin wheel HomeScreen, then calls MainActivity.continueToNextScreen,
 * which decides how the gallery leaves.
 */
package app.gallery.listeners;

import android.content.Intent;
import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.MainActivity;
import com.sellenor.livevideocallandchat.SpinWheel.HomeScreen;

public class OpenSpinWheelListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenSpinWheelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Overwrites any earlier target, so only the last tapped button's destination is used.
        this.activity.nextIntent = new Intent(this.activity, HomeScreen.class);
        MainActivity.continueToNextScreen(this.activity);
    }
}
