/*
 * Maps a media position to its on-screen thumbnail for GridTransitionListener's grid-to-pager
 * animation. It returns null when the grid or sectioned adapter is not ready, or when the cell is
 * scrolled away.
 */
package app.gallery;

import android.view.View;
import android.widget.GridView;

import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;

/**
 * Finds the timeline grid's thumbnail for a media position, if that cell is on screen.
 */
public class GridViewProvider extends SimpleTracker {
    public final MediaGalleryFragment fragment;

    public GridViewProvider(MediaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View getViewAt(int position) {
        GridView grid = fragment.gridView;
        if (grid == null || fragment.sectionedAdapter == null) {
            return null;
        }
        int cell = fragment.sectionedAdapter.getSectionedPosition(position);
        // getChildAt takes an index among visible children, so the cell is offset by the first
        // visible cell: cell 10 with cell 8 first visible is child 2.
        View child = cell < 0 ? null : grid.getChildAt(cell - grid.getFirstVisiblePosition());
        return child == null ? null : child.findViewById(com.sellenor.livevideocallandchat.R.id.thumbnailView);
    }
}
