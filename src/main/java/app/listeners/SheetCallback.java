package app.listeners;

import android.widget.SeekBar;

/**
 * Callback of the player's bottom sheet; the seek bar callbacks do nothing unless overridden.
 */
public interface SheetCallback {
    default void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    default void onStartTrackingTouch(SeekBar seekBar) {
    }

    default void onStopTrackingTouch(SeekBar seekBar) {
    }
}
