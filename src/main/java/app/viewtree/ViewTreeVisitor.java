/*
 * Declares how views are walked: describeView turns one view into JSON, and visit hands views to a
 * callback.
 */
package app.viewtree;

import android.view.View;

import org.json.JSONObject;

public interface ViewTreeVisitor {

    JSONObject describeView(View target);

    void visit(View target, JSONObject target_description, VisitCallback callback,
               boolean z_ordered_if_possible);

    interface VisitCallback {
    }
}
