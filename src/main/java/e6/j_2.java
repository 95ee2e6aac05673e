package e6;

import android.view.View;

/**
 * A session: one view that the app shows, whose window root the visitors walk.
 */
public class j_2 {

    public final View view;

    public j_2(View view) {
        this.view = view;
    }

    /** The session's view. */
    public View F() {
        return view;
    }
}
