/*
 * Square image view: it measures the way the platform image view does, then copies the measured
 * width into the height.
 */
package com.sellenor.livevideocallandchat.Gallery.vault.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view as high as it is wide (album covers).
 */
public class RectangleImageView_width extends AppCompatImageView {
    public RectangleImageView_width(Context context) {
        super(context);
    }

    public RectangleImageView_width(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleImageView_width(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is ignored here. A view measured 300 px wide becomes 300 × 300, even if
        // its parent offered exactly 500 px of height.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
