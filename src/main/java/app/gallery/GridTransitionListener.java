package app.gallery;

import android.view.View;
import android.widget.GridView;

import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;

/**
 * The "from" side of the timeline's grid-to-pager transition (gesture-views has one for ListView
 * only): scrolls the grid to the requested item when it is off screen, then hands its thumbnail
 * to the animator.
 */
public class GridTransitionListener extends ViewsTransitionAnimator.RequestListener<Integer> {
    public final GridView grid;
    public final GridViewProvider tracker;
    public final MediaGalleryFragment fragment;

    public GridTransitionListener(GridView grid, GridViewProvider tracker) {
        this.grid = grid;
        this.tracker = tracker;
        this.fragment = tracker.fragment;
    }

    @Override
    public void onRequestView(Integer id) {
        View view = tracker.getViewAt(id);
        if (view == null && fragment.sectionedAdapter != null) {
            grid.setSelection(fragment.sectionedAdapter.getSectionedPosition(id));
            view = tracker.getViewAt(id);
        }
        if (view == null) {
            getAnimator().setFromNone(id);
        } else {
            getAnimator().setFromView(id, view);
        }
    }
}
