import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.viewtree.ChildViewVisitor;
import app.viewtree.VisibleRootVisitor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The view-tree library's example: a small view tree in an activity, its session registered, and
 * VisibleRootVisitor handing each window root to a callback that goes on with ChildViewVisitor and
 * prints each view's description.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewTreeExample {

    @Test
    public void example() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText("Title");
        root.addView(title, -1, 60);
        FrameLayout box = new FrameLayout(activity);
        TextView raised = new TextView(activity);
        raised.setText("Raised, first by index, last by z");
        raised.setZ(4);
        box.addView(raised, 300, 40);
        TextView flat = new TextView(activity);
        flat.setText("Flat");
        box.addView(flat, 100, 40);
        root.addView(box, -1, 80);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        g6.a_2 registry = new g6.a_2();
        registry.a(new e6.j_2(root));
        g6.a_2.c = registry;
        new VisibleRootVisitor(new ChildViewVisitor()).visit(null, new JSONObject(), new ViewPrinter(), true);
    }
}
