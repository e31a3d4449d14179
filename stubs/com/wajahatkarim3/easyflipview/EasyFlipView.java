// Small working replacement for EasyFlipView (com.wajahatkarim:EasyFlipView, not on Maven Central):
// a card with a back (first child) and a front (second child) that flips on a tap while enabled,
// unless its layout sets flipOnTouch to false.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.sellenor.livevideocallandchat.R;

public class EasyFlipView extends FrameLayout {

    public enum FlipState { FRONT_SIDE, BACK_SIDE }

    public interface OnFlipAnimationListener {
        void onViewFlipCompleted(EasyFlipView easyFlipView, FlipState newCurrentSide);
    }

    private FlipState state = FlipState.FRONT_SIDE;
    private boolean flipEnabled = true;
    private OnFlipAnimationListener listener;

    public EasyFlipView(Context context) {
        this(context, null);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasyFlipView);
        if (a.getBoolean(R.styleable.EasyFlipView_flipOnTouch, true)) {
            setOnClickListener(v -> {
                if (flipEnabled) {
                    flipTheView(true);
                }
            });
        }
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    public void setOnFlipListener(OnFlipAnimationListener listener) {
        this.listener = listener;
    }

    public void setFlipEnabled(boolean flipEnabled) {
        this.flipEnabled = flipEnabled;
    }

    public FlipState getCurrentFlipState() {
        return state;
    }

    /** Turns the card over; the listener hears of it when the turn is done. */
    public void flipTheView(boolean withAnimation) {
        state = state == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        showSide();
        if (listener != null) {
            listener.onViewFlipCompleted(this, state);
        }
    }

    private void showSide() {
        if (getChildCount() < 2) {
            return;
        }
        getChildAt(0).setVisibility(state == FlipState.BACK_SIDE ? View.VISIBLE : View.GONE);
        getChildAt(1).setVisibility(state == FlipState.FRONT_SIDE ? View.VISIBLE : View.GONE);
    }
}
