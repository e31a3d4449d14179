/*
 * Recolours the PIN pad's backspace icon through the touch stream, reading the colour to restore
 * from the adapter's theme at release time, so the icon returns to whatever the theme colour is
 * then.
 */
package vault.gallery;

import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sellenor.livevideocallandchat.R;

/**
 * Press feedback on the backspace key: the icon is tinted while pressed.
 */
public class PinTouchListener implements View.OnTouchListener {
    public final PinPadAdapter.BackspaceHolder holder;
    private final PinPadAdapter adapter;

    public PinTouchListener(PinPadAdapter.BackspaceHolder holder, PinPadAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            holder.icon.setColorFilter(ContextCompat.getColor(v.getContext(), R.color.pin_key_pressed), PorterDuff.Mode.SRC_ATOP);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // CANCEL is matched as well as UP, so a gesture taken over by a parent view does not
            // leave the icon in the pressed colour.
            holder.icon.setColorFilter(adapter.theme.getColor(), PorterDuff.Mode.SRC_ATOP);
        }
        // Returning false leaves the event unconsumed, so the key's own click handling still
        // receives the press.
        return false;
    }
}
