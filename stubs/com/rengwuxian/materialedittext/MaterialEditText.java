package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Replacement for the MaterialEditText library view (its release needs the pre-AndroidX support
 * library): an AppCompat edit text, whose getText, setError and editor-action listener the
 * security screen uses.
 */
public class MaterialEditText extends AppCompatEditText {
    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
