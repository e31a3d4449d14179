// Small working replacement for ScratchView (com.anupkumarpanwar:scratchview, only a Git-hosted build):
// an overlay that a finger rubs away; it reports the share rubbed away and, past a third, that it
// is revealed; mask() covers it again for the next round.
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchView extends View {

    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    private static final int GRID = 10;
    private static final float REVEAL_AT = 0.33f;
    private final boolean[] scratched = new boolean[GRID * GRID];
    private final Paint overlay = new Paint();
    private IRevealListener listener;
    private boolean revealed;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlay.setColor(Color.rgb(158, 158, 158));
    }

    public void setRevealListener(IRevealListener listener) {
        this.listener = listener;
    }

    /** Clears the whole overlay. */
    public void reveal() {
        java.util.Arrays.fill(scratched, true);
        revealed = true;
        invalidate();
    }

    /** Covers the whole card again, so a new round can be scratched and revealed. */
    public void mask() {
        java.util.Arrays.fill(scratched, false);
        revealed = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        int col = (int) (event.getX() * GRID / getWidth());
        int row = (int) (event.getY() * GRID / getHeight());
        // The finger clears a 3x3 patch of cells around it.
        for (int r = row - 1; r <= row + 1; r++) {
            for (int c = col - 1; c <= col + 1; c++) {
                if (r >= 0 && r < GRID && c >= 0 && c < GRID) {
                    scratched[r * GRID + c] = true;
                }
            }
        }
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            float percent = revealedShare();
            listener.onRevealPercentChangedListener(this, percent);
            if (!revealed && percent >= REVEAL_AT) {
                revealed = true;
                listener.onRevealed(this);
            }
        }
        return true;
    }

    private float revealedShare() {
        int count = 0;
        for (boolean cell : scratched) {
            if (cell) {
                count++;
            }
        }
        return count / (float) scratched.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / (float) GRID;
        float h = getHeight() / (float) GRID;
        for (int i = 0; i < scratched.length; i++) {
            if (!scratched[i]) {
                float x = (i % GRID) * w;
                float y = (i / GRID) * h;
                canvas.drawRect(x, y, x + w, y + h, overlay);
            }
        }
    }
}
