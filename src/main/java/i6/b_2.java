package i6;

import android.view.View;

/**
 * A view's z, by which the visitors order views.
 */
public final class b_2 {

    public static float a(View view) {
        return view.getZ();
    }
}
