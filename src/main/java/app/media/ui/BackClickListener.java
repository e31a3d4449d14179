package app.media.ui;

import android.view.View;

/**
 * Forwards a click to onBackPressed on the object returned by requireActivity().
 */
public class BackClickListener implements View.OnClickListener {
    public final DetailFragment f;

    public BackClickListener(DetailFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View view) {
        this.f.requireActivity().onBackPressed();
    }
}
