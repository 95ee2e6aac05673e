package org.belvirex.puremanager.downloadertipss.adutils;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * The app's Application: holds the settings that every screen reads and registers the app-open
 * promo.
 */
public class Guide_AppClass extends Application {

    public static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        registerActivityLifecycleCallbacks(new Guide_AppOpenManager());
    }
}
