/*
 * Collects the root views of the j_2 entries returned by g6.a_2.c.b() whose F view is visible.
 * Each distinct root goes to the callback, cast to l6.b_2, together with the delegate visitor, in
 * ascending order of i6.b_2.a(root). A view counts as visible when it is attached, shown, and
 * neither it nor any View ancestor has alpha exactly 0. describeView ignores its argument and
 * returns i6.a_2.a(0, 0, 0, 0).
 */
package app.viewtree;

import android.view.View;
import android.view.ViewParent;

import e6.j_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

import org.json.JSONObject;

public final class VisibleRootVisitor implements ViewTreeVisitor {
    /**
     * Passed to the callback with each root in place of this visitor.
     */
    public final ViewTreeVisitor delegate;

    public VisibleRootVisitor(ViewTreeVisitor delegate) {
        this.delegate = delegate;
    }

    @Override
    public JSONObject describeView(View target) {
        return i6.a_2.a(0, 0, 0, 0);
    }

    @Override
    public void visit(View target, JSONObject target_description, ViewTreeVisitor.VisitCallback callback,
                      boolean z_ordered_if_possible) {
        List<View> roots = new ArrayList<>();
        g6.a_2 registry = g6.a_2.c;
        if (registry != null) {
            Collection<j_2> sessions = registry.b();
            // Roots are compared by reference, so several entries in one window produce one root.
            // The capacity of size*2+3 only sizes the table.
            IdentityHashMap<View, View> seen_roots = new IdentityHashMap<>(sessions.size() * 2 + 3);
            for (j_2 session : sessions) {
                View view = session.F();
                if(view == null) continue;
                // visible only if attached, shown and no ancestor is fully transparent
                boolean visible = false;
                if (view.isAttachedToWindow() && view.isShown()) {
                    visible = true;
                    View current = view;
                    while (current != null) {
                        // An exact comparison: alpha 0.01 still counts as visible.
                        if (current.getAlpha() == 0.0F) {
                            visible = false;
                            break;
                        }
                        ViewParent parent = current.getParent();
                        // The walk ends at the first parent that is not a View, such as the
                        // window's top-level parent.
                        current = parent instanceof View ? (View) parent : null;
                    }
                }
                if (visible) {
                    View root = view.getRootView();
                    if (root != null && !seen_roots.containsKey(root)) {
                        seen_roots.put(root, root);
                        insertSortedByZ(roots, i6.b_2.a(root), root);
                    }
                }
            }
        }
        // If the registry is null or nothing is visible, roots is empty and the callback is never
        // called.
        for (View root : roots) {
            ((l6.b_2) callback).b(root, delegate, target_description);
        }
    }

    /**
     * One insertion-sort step. It moves back past every element with a larger key, so equal keys
     * keep their arrival order. For example, with keys [1, 3, 3] and a new 2, insert_at goes 3, 2,
     * 1, giving [1, 2, 3, 3]. A new 3 stays at index 3, after the existing 3s. i6.b_2.a is
     * recomputed for each comparison.
     */
    private void insertSortedByZ(List<View> existing, float new_elez, View new_view) {
        int insert_at = existing.size();
        while (insert_at > 0 && i6.b_2.a(existing.get(insert_at - 1)) > new_elez) {
            insert_at--;
        }
        existing.add(insert_at, new_view);
    }
}
