package app.spinwheel.callbacks;

import android.view.View;
import android.widget.EditText;

import com.sellenor.livevideocallandchat.SpinWheel.ProfileScreen;

import helpers.CoinStore;

/** The name dialog's OK: store the typed name, close the dialog and show the profile again. */
public class ProfileNameClickListener implements View.OnClickListener {
    public final ProfileScreen screen;
    public final EditText editText;

    public ProfileNameClickListener(ProfileScreen screen, EditText editText) {
        this.screen = screen;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        CoinStore.setPlayerName(screen, editText.getText().toString());
        screen.nameDialog.dismiss();
        ProfileScreen.refresh(screen);
    }
}
