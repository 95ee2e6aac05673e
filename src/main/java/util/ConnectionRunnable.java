/*
 * Reads the settings address on the calling thread, then starts a thread that downloads it, parses
 * the whole body as one JSON object and writes every key as a string into
 * Guide_AppClass.preferences. Whether the fetch succeeds or fails, the thread posts
 * SpleshActivity.goToContinueActivity back to the UI thread.
 */
package util;

import android.content.SharedPreferences;
import android.util.Log;

import app.guide.AdDisplayHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.belvirex.puremanager.downloadertipss.R;
import org.belvirex.puremanager.downloadertipss.SpleshActivity;
import org.belvirex.puremanager.downloadertipss.adutils.Guide_AppClass;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the settings, a JSON object, from the address in R.string.settings_url off the main
 * thread and stores each of them in Guide_AppClass.preferences. The splash then goes on, with
 * what is stored when the fetch fails.
 */
public final class ConnectionRunnable implements Runnable {

    public final SpleshActivity activity;

    public ConnectionRunnable(SpleshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final String address = activity.getString(R.string.settings_url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(address).openStream()) {
                    // readAllBytes reads to the end of the stream, decoded as UTF-8; a body that
                    // is not a JSON object throws JSONException.
                    JSONObject settings = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    SharedPreferences.Editor editor = Guide_AppClass.preferences.edit();
                    for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        // getString coerces numbers and booleans to their text, so a JSON true is
                        // stored as "true", which is the form the string checks such as isBack
                        // compare against.
                        editor.putString(key, settings.getString(key));
                    }
                    // commit writes synchronously on this thread, so the values are stored before
                    // the next screen reads them; if any key fails midway, nothing is committed.
                    editor.commit();
                    // Reached only after the download, the parse and the commit have all run;
                    // after a failure, adsEnabled keeps its earlier value.
                    AdDisplayHelper.adsEnabled = true;
                } catch (IOException | JSONException e) {
                    Log.e("ConnectionRunnable", "Settings not fetched: " + e);
                }
                // Runs after a success and after a caught failure alike, since activity methods
                // belong on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.goToContinueActivity();
                    }
                });
            }
        }).start();
    }

    public interface ConnectionCallback {
    }
}
