/*
 * Drag callbacks for a view handled by a SwipeDismissBehavior. b(View,int) admits a pointer, and
 * a(View,int) then stores it along with the child's left edge in initialLeft. The clamp, alpha and
 * release steps all measure from initialLeft, so that call must come first. During a drag, left
 * stays within one child width of initialLeft on the sides that behavior.f permits, top never
 * changes, and alpha fades between two width fractions. On release the callback chooses dismiss or
 * return. It then hands the target left to behavior.a, or reports a dismissal straight to
 * behavior.b.
 */
package app.ui.behavior;

import Fc.q_2;

import I.v_2;

import N.i_2;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissDragCallback extends i_2.a_2
{

    /**
     * -1 means no pointer is held. Release resets it to -1 so that any pointer may be admitted
     * again.
     */
    public int activePointerId = -1;

    public int initialLeft;
    public final SwipeDismissBehavior behavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean b(View child, int pointerId) {
        // Only one pointer at a time: another id is refused while activePointerId is set, and
        // behavior.a must also accept the child.
        return (this.activePointerId == -1 || this.activePointerId == pointerId) && behavior.a(child);
    }

    @Override
    public void a(View capturedChild, int pointerId) {
        this.activePointerId = pointerId;
        this.initialLeft = capturedChild.getLeft();

        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            // Stops ancestor views from intercepting the touch stream while this child is being
            // dragged.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void c(int state) {
        if (behavior.b != null) {
            ((q_2) behavior.b).a(state);
        }
    }

    @Override
    public void a(View child, float xvel, float yvel) {
        boolean dismiss;
        int clampedL;
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        // A nonzero horizontal velocity decides by direction. f 2 always dismisses; f 0 needs a
        // rightward fling in LTR (leftward in RTL); f 1 needs the reverse; any other value never
        // dismisses.
        if (xvel != 0.0f) {
            boolean isRtl = v_2.n(child) == 1;
            if (behavior.f == 2) {
                dismiss = true;
            } else if (behavior.f == 0) {
                if (isRtl) {
                    dismiss = xvel < 0.0f;
                } else {
                    dismiss = xvel > 0.0f;
                }
            } else if (behavior.f != 1) {
                dismiss = false;
            } else if (isRtl) {
                dismiss = xvel > 0.0f;
            } else {
                dismiss = xvel < 0.0f;
            }
        } else {
            // With no velocity, distance decides instead. For example, width 200 with behavior.g
            // 0.5 gives thresh 100, so a drag of -120 dismisses and a drag of 80 returns.
            int distToClosestEdge = child.getLeft() - this.initialLeft;
            int thresh = Math.round(((float) child.getWidth()) * behavior.g);
            dismiss = Math.abs(distToClosestEdge) >= thresh;
        }
        if (dismiss) {
            // Settles one full width past the start: to the left on a leftward fling, otherwise on
            // the side the child was dragged toward.
            clampedL = (xvel < 0.0f || child.getLeft() < this.initialLeft) ? this.initialLeft - childWidth : this.initialLeft + childWidth;
        } else {
            clampedL = this.initialLeft;
        }
        // If behavior.a accepts the target, v_2.a receives a behavior.b_2 built with the dismiss
        // flag. Otherwise a dismissal is reported to behavior.b at once, and a return reports
        // nothing.
        if (behavior.a.b(clampedL, child.getTop())) {
            v_2.a(child, behavior.new b_2(child, dismiss));
        } else if (dismiss && behavior.b != null) {
            ((q_2) behavior.b).a(child);
        }
    }

    @Override
    public int a(View child) {
        return child.getWidth();
    }

    @Override
    public int a(View child, int left, int dx) {
        int min;
        int max;
        boolean isRtl = v_2.n(child) == 1;
        // With initialLeft 100 and width 200: f 0 allows 100..300 in LTR and -100..100 in RTL, f 1
        // is the mirror of that, and any other f allows -100..300.
        if (behavior.f == 0) {
            if (isRtl) {
                min = this.initialLeft - child.getWidth();
                max = this.initialLeft;
            } else {
                min = this.initialLeft;
                max = this.initialLeft + child.getWidth();
            }
        } else if (behavior.f == 1) {
            if (isRtl) {
                min = this.initialLeft;
                max = this.initialLeft + child.getWidth();
            } else {
                min = this.initialLeft - child.getWidth();
                max = this.initialLeft;
            }
        } else {
            min = this.initialLeft - child.getWidth();
            max = this.initialLeft + child.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public int b(View child, int top, int dy) {
        // Ignores the proposed top and returns the child's current one.
        return child.getTop();
    }

    @Override
    public void a(View child, int left, int top, int dx, int dy) {
        // Alpha is 1 at or left of initialLeft + h*width and 0 from initialLeft + i*width onward.
        // In between it falls linearly, then passes through SwipeDismissBehavior.a. Example:
        // initialLeft 0, width 200, h 0.1 and i 0.6 give 20 and 120, so left 70 gives 1 - 50/100 =
        // 0.5.
        float startAlphaDistance = ((float) this.initialLeft) + (((float) child.getWidth()) * behavior.h);
        float endAlphaDistance = ((float) this.initialLeft) + (((float) child.getWidth()) * behavior.i);
        if (((float) left) <= startAlphaDistance) {
            child.setAlpha(1.0f);
        } else if (((float) left) >= endAlphaDistance) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(SwipeDismissBehavior.a(0.0f, 1.0f - (((float) left) - startAlphaDistance) / (endAlphaDistance - startAlphaDistance), 1.0f));
        }
    }
}
