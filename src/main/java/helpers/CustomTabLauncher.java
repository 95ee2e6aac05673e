package helpers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Points a custom tab intent at the link stored under a preference key.
 */
public final class CustomTabLauncher {

    public static void setLink(SharedPreferences preferences, String key, String defaultLink, Intent intent) {
        intent.setData(Uri.parse(preferences.getString(key, defaultLink)));
    }
}
