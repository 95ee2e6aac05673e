/*
 * Drives the app under Robolectric, starting from its launcher activity. Each started screen is
 * built through to its resumed state, and its content tree is printed with ViewPrinter and
 * ChildViewVisitor. The main looper is then advanced until that screen starts another activity;
 * the loop ends when a screen starts nothing within the wait, and the stored settings are printed.
 * SettingsServer serves the settings at R.string.settings_url for the whole run and is stopped in
 * finally.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.viewtree.ChildViewVisitor;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.TreeMap;

import org.belvirex.puremanager.downloadertipss.R;
import org.belvirex.puremanager.downloadertipss.adutils.Guide_AppClass;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.SettingsServer;

/**
 * Starts the app under Robolectric as a user would: the settings stand-in serves its settings,
 * the launcher activity comes from the manifest, and each screen that the app opens is printed
 * until the app waits for a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HttpServer server = SettingsServer.start(app.getString(R.string.settings_url));
        try {
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (next != null) {
                Activity screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                System.out.println("== " + screen.getClass().getSimpleName());
                // An empty parent description gives depth -1 + 1 = 0 for the content root.
                new ViewPrinter().b(screen.findViewById(android.R.id.content), new ChildViewVisitor(), new JSONObject());
                next = null;
                // Up to 100 rounds of 100 ms of looper time, ten seconds in all, plus 20 ms of
                // real sleep per round so the settings thread can reach the server and post back.
                for (int waited = 0; waited < 100 && next == null; waited++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                    next = shadowOf(screen).getNextStartedActivity();
                }
            }
            // TreeMap prints the stored settings sorted by key.
            System.out.println("== waiting for a tap; settings stored: " + new TreeMap<>(Guide_AppClass.preferences.getAll()));
        } finally {
            server.stop(0);
        }
    }
}
