package util;

import android.content.Context;
import android.widget.TextView;

/**
 * Shows a string resource in a text view.
 */
public final class TextLoader {

    public static void load(Context context, int stringRes, TextView view) {
        view.setText(context.getString(stringRes));
    }
}
