import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.viewtree.ViewTreeVisitor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A view-tree callback that prints each shown view, indented under its parent, with its id, its
 * text and its description, then goes on with the visitor it is given.
 */
final class ViewPrinter implements l6.b_2 {

    @Override
    public void b(View view, ViewTreeVisitor next, JSONObject parentDescription) {
        if (view.getVisibility() != View.VISIBLE) return;
        JSONObject description = next.describeView(view);
        int depth = parentDescription.optInt("depth", -1) + 1;
        try {
            description.put("depth", depth);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) line.append(" \"").append(((TextView) view).getText()).append('"');
        System.out.println(line.append(' ').append(description.toString().replace("\"", "")));
        next.visit(view, description, this, true);
    }
}
