/*
 * setPinLength rebuilds the row with one plain View per digit and then repaints it with the
 * remembered fill count. updateDots repaints every dot with a fresh oval drawable. The fill count
 * is kept between calls, so resizing the row keeps the progress already typed.
 */
package com.sellenor.livevideocallandchat.Gallery.vault.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.sellenor.livevideocallandchat.R;

/**
 * A row of dots, one per PIN digit; the first ones are filled as digits are typed.
 */
public class IndicatorDots extends LinearLayout {
    /**
     * Number of filled dots, kept so that setPinLength can repaint a new row with the same
     * progress.
     */
    private int filled;

    public IndicatorDots(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setPinLength(int pinLength) {
        removeAllViews();
        // 14 dp converted to pixels for this screen's density.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        for (int i = 0; i < pinLength; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            // Half a dot's size on each side, so neighbouring dots are a full dot apart.
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        // The new dots have no background until this repaint.
        updateDots(filled);
    }

    public void updateDots(int filled) {
        this.filled = filled;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setStroke(2, ContextCompat.getColor(getContext(), R.color.pin_dot_filled));
            // Every dot is outlined in the filled color. With 4 dots and filled 2, dots 0 and 1
            // are filled and dots 2 and 3 show the empty color.
            dot.setColor(ContextCompat.getColor(getContext(), i < filled ? R.color.pin_dot_filled : R.color.pin_dot_empty));
            getChildAt(i).setBackground(dot);
        }
    }
}
