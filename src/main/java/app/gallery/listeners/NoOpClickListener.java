/*
 * Click listener that does nothing; the MainActivity argument is accepted but not stored.
 */
package app.gallery.listeners;

import android.view.View;

import com.sellenor.livevideocallandchat.Gallery.MainActivity;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(MainActivity activity) {
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
    }
}
