/*
 * Checks, under Robolectric with a live Activity, how ChildViewVisitor walks a view group's
 * children, how it describes a view's on-screen rectangle, and how VisibleRootVisitor picks window
 * roots out of a static registry and hands them to its delegate. Each test collects every visited
 * view and the visitor passed on as next through one recording callback, then compares those lists
 * with the expected order. The static g6.a_2.c is cleared before and after every test, so a value
 * assigned in one test cannot reach another.
 */
package app.viewtree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewTreeTest {

    /**
     * Rebuilt in setUp for each test; it gives every view its context and the window from which
     * layout and screen positions come.
     */
    private Activity activity;
    /**
     * seen and nextVisitors grow together, one entry per callback, so index i in both belongs to
     * the same visit.
     */
    private final List<View> seen = new ArrayList<>();
    private final List<ViewTreeVisitor> nextVisitors = new ArrayList<>();
    /**
     * The recording callback ignores the parent description it is given.
     */
    private final l6.b_2 record = (view, next, parentDescription) -> {
        seen.add(view);
        nextVisitors.add(next);
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        g6.a_2.c = null;
    }

    @After
    public void tearDown() {
        g6.a_2.c = null;
    }

    /**
     * Adds one plain child per z value, in argument order, so groupWithZ(2, 0, 2) gives children
     * at indices 0, 1 and 2 with z 2, 0 and 2.
     */
    private FrameLayout groupWithZ(float... zs) {
        FrameLayout group = new FrameLayout(activity);
        for (float z : zs) {
            View child = new View(activity);
            child.setZ(z);
            group.addView(child);
        }
        return group;
    }

    @Test
    public void childrenGoInIndexOrderOrInZOrderWhenAsked() {
        FrameLayout group = groupWithZ(2, 0, 2);
        ChildViewVisitor visitor = new ChildViewVisitor();
        visitor.visit(group, new JSONObject(), record, false);
        assertEquals(Arrays.asList(group.getChildAt(0), group.getChildAt(1), group.getChildAt(2)), seen);
        seen.clear();
        // With z values 2, 0, 2 the z-ordered walk must put index 1 first and, for the tie at z 2,
        // keep index 0 ahead of index 2.
        visitor.visit(group, new JSONObject(), record, true);
        assertEquals(Arrays.asList(group.getChildAt(1), group.getChildAt(0), group.getChildAt(2)), seen);
        // The visitor passes itself on as the next visitor, so deeper levels are walked by the
        // same object.
        assertSame(visitor, nextVisitors.get(0));
        seen.clear();
        // A TextView is not a ViewGroup, so there are no children to report.
        visitor.visit(new TextView(activity), new JSONObject(), record, true);
        assertTrue("a view that is not a group", seen.isEmpty());
    }

    @Test
    public void describeViewGivesScreenPositionAndSize() throws Exception {
        FrameLayout root = new FrameLayout(activity);
        TextView child = new TextView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 40);
        params.leftMargin = 30;
        params.topMargin = 20;
        root.addView(child, params);
        activity.setContentView(root);
        // Running the pending main-looper work performs layout, so the child has real bounds
        // before it is described.
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject description = new ChildViewVisitor().describeView(child);
        int[] location = new int[2];
        root.getLocationOnScreen(location);
        // x and y are the root's screen position plus the margins: a root at (0, 0) gives x 30 and
        // y 20, and width and height come from the layout params.
        assertEquals(location[0] + 30, description.getInt("x"));
        assertEquals(location[1] + 20, description.getInt("y"));
        assertEquals(100, description.getInt("width"));
        assertEquals(40, description.getInt("height"));
        // A null view is described as an all-zero rectangle.
        assertEquals("{\"x\":0,\"y\":0,\"width\":0,\"height\":0}", new ChildViewVisitor().describeView(null).toString());
    }

    /**
     * Gives the view a window of its own as the content of a shown dialog, and returns that same
     * view so the caller can keep a reference.
     */
    private View inDialog(View content) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialog.show();
        return content;
    }

    @Test
    public void visibleRootsAreHandedOverOnceEachInZOrder() {
        FrameLayout content = new FrameLayout(activity);
        TextView shown = new TextView(activity);
        content.addView(shown);
        activity.setContentView(content);
        View inDialog = inDialog(new TextView(activity));
        View hidden = inDialog(new TextView(activity));
        hidden.setVisibility(View.INVISIBLE);
        FrameLayout transparent = new FrameLayout(activity);
        transparent.setAlpha(0f);
        TextView underTransparent = new TextView(activity);
        transparent.addView(underTransparent);
        inDialog(transparent);
        shadowOf(Looper.getMainLooper()).idle();
        // After layout, getRootView returns the top view of each window.
        View activityRoot = content.getRootView();
        View dialogRoot = inDialog.getRootView();
        // Setting the activity root to z 3 and the dialog root to z 1 makes z order differ from
        // registration order, so the expected dialog-then-activity result shows sorting by z.
        activityRoot.setZ(3);
        dialogRoot.setZ(1);

        g6.a_2 registry = new g6.a_2();
        // The registry gets a view with no window, an invisible one, one under a fully transparent
        // parent, and the activity's child, its parent and a visible dialog view; shown and
        // content share one root, which must still come out only once.
        for (View view : new View[] {new TextView(activity), hidden, underTransparent, shown, content, inDialog}) {
            registry.a(new e6.j_2(view));
        }
        ChildViewVisitor delegate = new ChildViewVisitor();
        VisibleRootVisitor visitor = new VisibleRootVisitor(delegate);
        // With the static field still null, nothing is reported.
        visitor.visit(null, new JSONObject(), record, true);
        assertTrue("no registry, no roots", seen.isEmpty());

        g6.a_2.c = registry;
        visitor.visit(null, new JSONObject(), record, true);
        assertEquals(Arrays.asList(dialogRoot, activityRoot), seen);
        // Each root is handed on with the wrapped delegate as its next visitor.
        assertSame(delegate, nextVisitors.get(0));
    }
}
