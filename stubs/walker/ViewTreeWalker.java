// Stand-in for the Open Measurement SDK's view-tree walker (the SDK is not available).
package walker;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import viewability.ViewTraverser;

/** Walks a view tree: each visited view's state is added to its parent's "childViews". */
public class ViewTreeWalker implements ViewTraverser.TraversalCallback {
    public void visit(View view, ViewTraverser traverser, JSONObject parentState) {
        JSONObject state = traverser.describeView(view);
        try {
            JSONArray children = parentState.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parentState.put("childViews", children);
            }
            children.put(state);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        traverser.traverse(view, state, this, true);
    }
}
