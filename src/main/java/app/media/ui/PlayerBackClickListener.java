package app.media.ui;

import android.view.View;

/**
 * Forwards a click to onBackPressed on the object returned by requireActivity().
 */
public class PlayerBackClickListener implements View.OnClickListener {
    public final PlayerFragment f;

    public PlayerBackClickListener(PlayerFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View view) {
        this.f.requireActivity().onBackPressed();
    }
}
