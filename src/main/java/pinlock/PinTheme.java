/*
 * Resolves the PIN pad's look once from app resources and converts fixed sp and dp sizes to pixels
 * for the current screen. Callers then read the values through the getters or the public fields.
 */
package pinlock;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.sellenor.livevideocallandchat.R;

/**
 * Look of the PIN pad keys: text colour and size, key size, key background and backspace icon.
 */
public class PinTheme {
    public Drawable background;
    public float textSize;
    /**
     * The backspace key is shown by default; background and textSize are public, so callers can
     * replace them after construction.
     */
    public boolean showDeleteButton = true;
    private final int color;
    private final int keySize;
    private final Drawable icon;
    private final int iconSize;

    public PinTheme(Context context) {
        color = ContextCompat.getColor(context, R.color.pin_key_text);
        background = ContextCompat.getDrawable(context, R.drawable.pin_key_background);
        icon = ContextCompat.getDrawable(context, R.drawable.pin_backspace);
        // The text size stays a float in pixels: 24 sp at a scaled density of 3 gives 72 px.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, context.getResources().getDisplayMetrics());
        // Key and icon sizes are cut down to whole pixels; at density 2.75, 64 dp gives 176 px and
        // 28 dp gives 77 px.
        keySize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, context.getResources().getDisplayMetrics());
        iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
    }

    public int getColor() {
        return color;
    }

    public int getKeySize() {
        return keySize;
    }

    /**
     * True only when the backspace drawable resolved to a non-null drawable.
     */
    public boolean hasIcon() {
        return icon != null;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getIconSize() {
        return iconSize;
    }
}
