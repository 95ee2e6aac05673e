package l6;

import android.view.View;

import app.viewtree.ViewTreeVisitor;

import org.json.JSONObject;

/**
 * Hears each view that a visitor hands over, with the visitor to go on with and the description
 * of the view's parent. Implemented by the library's caller.
 */
public interface b_2 extends ViewTreeVisitor.VisitCallback {

    void b(View view, ViewTreeVisitor next, JSONObject parentDescription);
}
