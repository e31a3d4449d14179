/*
 * Wraps ViewPager so that swiping can be switched off with setPagingEnabled. While paging is off,
 * the pager neither intercepts nor handles touches, so its children get them. While paging is on,
 * it also takes over a gesture once the finger has moved more than 30 px horizontally from where
 * it went down, in addition to the pager's own intercept decision.
 */
package com.sellenor.livevideocallandchat.Gallery.tablay;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public boolean pagingEnabled;
    public float touchStartX;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!pagingEnabled)
        {
            return false;
        }

        // super runs on every event, so the pager keeps tracking the gesture even when true is
        // returned early below.
        boolean intercepted = super.onInterceptTouchEvent(e);
        float x = e.getX();
        switch (e.getActionMasked())
        {
        case (MotionEvent.ACTION_DOWN) :
            touchStartX = x;
            break;

        case (MotionEvent.ACTION_MOVE) :
            float dx = Math.abs(x - touchStartX);

            // Only horizontal distance counts, and it is measured in raw pixels rather than dp.
            // For example, going down at x 100 and moving to 135 gives 35, which intercepts.
            if (dx > 30)
            {
                // horizontal scroll detected so intercept the event
                return true;
            }
            break;
        }
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    /**
     * The flag is read on each touch event, so a change applies from the next event onwards.
     */
    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
        Log.e("Tag:enabled","ok");
    }
}
