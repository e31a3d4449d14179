/*
 * Starts a traversal from the root views of every tracked session, read from the shared
 * SessionRegistry instance. Each visible session view's window root is kept once, and the roots
 * are ordered by ascending Z. Each root goes to the ViewTreeWalker's visit with the delegate,
 * which handles its children. Without a registry instance nothing is visited, and a root is
 * described as an all-zero rectangle.
 */
package viewability;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import registry.SessionRegistry;
import session.TrackedSession;
import state.ViewStateJson;
import walker.ViewTreeWalker;

public final class RootViewTraverser implements ViewTraverser {

    public final ViewTraverser delegate;

    public RootViewTraverser(ViewTraverser delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void traverse(View view, JSONObject description,
                               TraversalCallback callback, boolean skipInvisibleChildren) {
        List<View> rootView = new ArrayList<>();
        SessionRegistry adset = SessionRegistry.instance;
        if (adset != null) {
            Collection<TrackedSession> activities = adset.getSessions();
            // The identity map removes duplicate roots by reference rather than equals. Its
            // capacity is 3 plus twice the session count, so 5 sessions give 13.
            final Map<View, View> seenRootViews = new IdentityHashMap<>(3 + (activities.size() << 1));
            for (TrackedSession activity : activities) {
                View activityRootView = activity.getView();
                if (activityRootView != null) {
                    if (isViewVisible(activityRootView)) {
                        activityRootView = activityRootView.getRootView();
                        if (activityRootView != null) {
                            // Several sessions can share one window root; only the first is kept.
                            if (seenRootViews.containsKey(activityRootView))
                                continue;
                            seenRootViews.put(activityRootView, activityRootView);
                            final float rootViewZ = activityRootView.getZ();

                            // Keep the root views ordered by ascending Z.
                            int i = rootView.size();
                            // The loop steps back only past strictly higher Z values, so a new
                            // root goes after roots of equal Z. For example, with roots at Z 0, 1
                            // and 3, a new root at Z 1 lands between 1 and 3.
                            while (i > 0) {
                                final View otherView = rootView.get(i - 1);
                                final float otherViewZ = otherView.getZ();
                                if (!(otherViewZ > rootViewZ))
                                    break;
                                i--;
                            }
                            rootView.add(i, activityRootView);
                        }
                    }
                }
            }
        }

        for (View root : rootView) {
            ViewTreeWalker traversalCallback = (ViewTreeWalker) callback;
            traversalCallback.visit(root, delegate, description);
        }
    }


    /**
     * A view counts as visible when it is attached and shown, and no view from it up through its
     * View ancestors has alpha exactly 0. A small alpha such as 0.01 still counts.
     */
    private static boolean isViewVisible(View view) {
        if (!view.isAttachedToWindow() || !view.isShown()) {
            return false;
        }

        View currentView = view;
        while (currentView != null) {
            if (currentView.getAlpha() == 0.0f) {
                return false;
            }
            currentView =
                    (currentView.getParent() instanceof View) ? (View) currentView.getParent() : null;
        }
        return true;
    }

    @Override
    public final JSONObject describeView(View rootView) {
        return ViewStateJson.create(0, 0, 0, 0);
    }


}
