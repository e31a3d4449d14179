/*
 * A fragment that is both a SheetCallback and a SeekBar change listener. It holds one static
 * BottomSheetBehavior shared across all instances.
 */
package app.media.ui;

import android.widget.SeekBar;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.listeners.SheetCallback;

import androidx.fragment.app.Fragment;

public class PlayerSheetFragment extends Fragment implements SheetCallback, SeekBar.OnSeekBarChangeListener {
    public static BottomSheetBehavior sheetBehavior;
}
