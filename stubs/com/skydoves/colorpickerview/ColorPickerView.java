package com.skydoves.colorpickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

/**
 * Stand-in for the color-picker library's view. AppUtils.getColorPoint/approximatedPoint call its
 * package-private members a() and a(x, y), which cannot be reached in the real library, so this
 * small View keeps just those two: whether the palette is circular, and the palette colour at a point.
 */
public class ColorPickerView extends View {
    public Bitmap palette;
    public boolean circular;

    public ColorPickerView(Context context) {
        super(context);
    }

    /** True when the palette is a circle. */
    public boolean a() {
        return circular;
    }

    /** The palette colour at (x, y), 0 outside the palette. */
    public int a(float x, float y) {
        int px = (int) x, py = (int) y;
        if (palette == null || px < 0 || py < 0 || px >= palette.getWidth() || py >= palette.getHeight()) {
            return 0;
        }
        return palette.getPixel(px, py);
    }
}
