package app.listeners;

import android.widget.SeekBar;

/**
 * Callback of the player's bottom sheet; its seek bar callbacks do nothing unless overridden.
 */
public interface SheetCallback extends SeekBar.OnSeekBarChangeListener {
    @Override
    default void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    default void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    default void onStopTrackingTouch(SeekBar seekBar) {
    }
}
