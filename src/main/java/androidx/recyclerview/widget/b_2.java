package androidx.recyclerview.widget;

import android.content.Context;
import android.content.Intent;

/**
 * Puts a string resource into an intent under an extra name.
 */
public final class b_2 {

    public static void c(Context context, int stringRes, Intent intent, String name) {
        intent.putExtra(name, context.getResources().getString(stringRes));
    }
}
