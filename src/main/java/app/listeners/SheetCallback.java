package app.listeners;

import android.widget.SeekBar;

/**
 * Seek bar callbacks for the player sheet, which reacts to none of them: each does nothing unless
 * overridden.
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
