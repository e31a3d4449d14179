/*
 * Acts on a view for a SwipeDismissBehavior. When behavior.a accepts the view, it passes the view
 * and a signed full width to v_2.e, makes the view fully transparent, hands it to behavior.b and
 * returns true. Otherwise it changes nothing and returns false.
 */
package app.ui.behavior;

import Fc.q_2;

import I.v_2;

import J.d_2;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissAccessibilityCommand implements d_2 {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissAccessibilityCommand(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean a(View view, d_2.a_2 arguments) {
        if (!behavior.a(view)) {
            return false;
        }
        boolean isRtl = v_2.n(view) == 1;
        // The width is negated when behavior.f is 0 with isRtl, or 1 without it, so a width of 300
        // gives -300 or 300.
        v_2.e(view, (behavior.f == 0 && isRtl) || (behavior.f == 1 && !isRtl) ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        if (behavior.b != null) {
            ((q_2) behavior.b).a(view);
        }
        return true;
    }
}
