/*
 * Contract for traversing a view's children and describing one view as JSON; TraversalCallback
 * declares no methods.
 */
package viewability;

import android.view.View;

import org.json.JSONObject;

public interface ViewTraverser {


    public interface TraversalCallback {

    }


    void traverse(View view, JSONObject description,
                  TraversalCallback callback, boolean skipInvisibleChildren);

    JSONObject describeView(View view);
}
