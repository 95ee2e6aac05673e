package helpers;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Puts a binder extra on an intent through a Bundle, as Intent has no putExtra for binders.
 */
public final class CustomTabIntentExtras {

    public static void putExtra(String key, IBinder binder, Intent intent) {
        Bundle extras = new Bundle();
        extras.putBinder(key, binder);
        intent.putExtras(extras);
    }
}
