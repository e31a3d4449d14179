/*
 * Forwards window insets to a CoordinatorLayout: each callback passes lastInsets to the layout's a
 * method and returns its result, ignoring the view.
 */
package app.layout;

import app.insets.ApplyInsetsListener;
import app.insets.WindowInsetsData;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class InsetsListener implements ApplyInsetsListener {
    public final CoordinatorLayout coordinatorLayout;

    public InsetsListener(CoordinatorLayout myCoordinatorLayout) {
        this.coordinatorLayout = myCoordinatorLayout;
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View v, WindowInsetsData lastInsets) {
        return this.coordinatorLayout.a(lastInsets);
    }
}
