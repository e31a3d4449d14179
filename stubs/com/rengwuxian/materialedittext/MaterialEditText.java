// Replacement for the MaterialEditText library: its release extends the pre-AndroidX support
// library's AppCompatEditText, which is not served. An AppCompat edit text for the vault's security screen.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit text; the security screen reads its text, sets errors and listens for "done". */
public class MaterialEditText extends AppCompatEditText {
    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
