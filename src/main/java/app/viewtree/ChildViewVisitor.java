/*
 * Visits one level of a view hierarchy. For a ViewGroup, each direct child goes to the callback,
 * cast to l6.b_2, with this visitor and the parent's description; any other view yields no calls.
 * When z ordering is requested on Lollipop or later, children are grouped by getZ and visited from
 * lowest Z upward. Within a group they keep child-index order. describeView turns a view's screen
 * position and size into JSON through i6.a_2.a.
 */
package app.viewtree;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public final class ChildViewVisitor implements ViewTreeVisitor {
    /**
     * A scratch buffer shared by every describeView call, so calls on one instance must not
     * overlap.
     */
    public final int[] location = new int[2];

    @Override
    public void visit(View view, JSONObject view_description, VisitCallback callback,
                      boolean z_ordered_if_possible) {
        if (!(view instanceof ViewGroup)) return;

        ViewGroup parent = (ViewGroup) view;

        // getZ exists only from API 21, so older devices always use plain child-index order.
        if (!z_ordered_if_possible || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            for (int idx = 0; idx < parent.getChildCount(); ++idx) {
                View child = parent.getChildAt(idx);
                ((l6.b_2) callback).b(child, this, view_description);
            }
        } else {
            HashMap<Float, ArrayList<View>> ele_z_to_children_views = new HashMap<>();
            for (int idx = 0; idx < parent.getChildCount(); idx++) {
                View child_view = parent.getChildAt(idx);
                // Float keys use Float.equals, so children with equal Z share one list. For
                // example, Z values 0, 4, 0 for children a, b, c give {0.0: [a, c], 4.0: [b]}.
                ArrayList<View> same_z_views = ele_z_to_children_views.get(child_view.getZ());
                if (null == same_z_views) {
                    same_z_views = new ArrayList<View>();
                    ele_z_to_children_views.put(child_view.getZ(), same_z_views);
                }
                same_z_views.add(child_view);
            }
            ArrayList<Float> elez_keys = new ArrayList<>(ele_z_to_children_views.keySet());
            // Sorting ascending makes the example above visit a, c, then b.
            Collections.sort(elez_keys);
            for (Float elez_key : elez_keys) {
                for (View child_view : ele_z_to_children_views.get(elez_key)) {
                    ((l6.b_2) callback).b(child_view, this, view_description);
                }
            }
        }
    }

    @Override
    public JSONObject describeView(View view) {
        // A null view gets a zero-sized rectangle instead of throwing.
        if (view == null) return i6.a_2.a(0, 0, 0, 0);

        int view_width = view.getWidth();
        int view_height = view.getHeight();
        // After this call, location holds the view's top-left corner in screen coordinates.
        view.getLocationOnScreen(location);
        int view_x = location[0];
        int view_y = location[1];
        return i6.a_2.a(view_x, view_y, view_width, view_height);
    }
}
