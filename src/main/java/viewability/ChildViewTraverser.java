/*
 * Visits the direct children of a view group for a ViewTreeWalker, and describes one child as its
 * on-screen position and size in JSON. traverse passes each child, this traverser and the parent's
 * description to the walker's visit, in index order or, when skipInvisibleChildren is set, grouped
 * by ascending Z. The callback must be a ViewTreeWalker, because it is cast without a check.
 */
package viewability;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import state.ViewStateJson;
import walker.ViewTreeWalker;

public final class ChildViewTraverser implements ViewTraverser {
    /**
     * describeView reuses this buffer for getLocationOnScreen, so one instance must not describe
     * views on two threads at once.
     */
    public final int[] locationBuffer = new int[2];


    @Override
    public final void traverse(View viewToTraverse, JSONObject childDescription,
                               TraversalCallback callback, boolean skipInvisibleChildren) {
        // Non-group views have no children, so nothing is visited.
        if (!(viewToTraverse instanceof ViewGroup)) {
            return;
        }

        ViewGroup rootView = ((ViewGroup) viewToTraverse);

        if (skipInvisibleChildren) {
            // This branch only reorders children by Z; no child is filtered out.
            traverseZSorted(rootView, childDescription, callback);
        } else {
            for (int i = 0; i < rootView.getChildCount(); i++) {
                View childView = rootView.getChildAt(i);
                ViewTreeWalker traversalCallback = (ViewTreeWalker) callback;
                traversalCallback.visit(childView, this, childDescription);
            }
        }
    }


    private void traverseZSorted(ViewGroup viewGroup, JSONObject description,
                                 TraversalCallback callback) {

        Map<Float, List<View>> zToChildMap = new HashMap<>();
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            View childView = viewGroup.getChildAt(i);
            List<View> childList = zToChildMap.get(childView.getZ());
            if (childList == null) {
                childList = new ArrayList<>();
                zToChildMap.put(childView.getZ(), childList);
            }
            childList.add(childView);
        }

        List<Float> zValues = new ArrayList<>(zToChildMap.keySet());
        // Children with the same Z keep their index order. For example, children at Z 2, 0 and 2
        // are visited as the second, then the first and the third.
        Collections.sort(zValues);
        for (float val : zValues) {
            List<View> childList = zToChildMap.get(val);
            for (View child : childList) {
                ViewTreeWalker traversalCallback = (ViewTreeWalker) callback;
                traversalCallback.visit(child, this, description);
            }
        }
    }


    @Override
    public final JSONObject describeView(View child) {
        final int width = child.getWidth();
        final int height = child.getHeight();
        child.getLocationOnScreen(locationBuffer);
        return ViewStateJson.create(locationBuffer[0], locationBuffer[1], width, height);
    }


}
