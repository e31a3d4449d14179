package app.spinwheel.callbacks;

import android.view.View;

import com.sellenor.livevideocallandchat.SpinWheel.ProfileScreen;

/** The name dialog's Cancel: close it and keep the name. */
public class ProfileCancelClickListener implements View.OnClickListener {
    public final ProfileScreen screen;

    public ProfileCancelClickListener(ProfileScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.nameDialog.dismiss();
    }
}
