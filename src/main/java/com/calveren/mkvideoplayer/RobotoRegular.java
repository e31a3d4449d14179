/*
 * TextView that, from each of its three constructors, loads RussoOne-Regular.ttf from assets and
 * applies it in bold style.
 */
package com.calveren.mkvideoplayer;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class RobotoRegular extends TextView {

    public RobotoRegular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface();
    }

    public void applyTypeface() {

        // Creates a new Typeface on every construction; if the asset file is missing,
        // createFromAsset throws and the view cannot be created.
        Typeface typeface = Typeface.createFromAsset(this.getContext()
                .getAssets(), "RussoOne-Regular.ttf");
        setTypeface(typeface, Typeface.BOLD);


    }

    public RobotoRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public RobotoRegular(Context context) {
        super(context);
        applyTypeface();
    }

}
