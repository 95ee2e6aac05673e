/*
 * Counts started activities to tell when the whole app goes to the background and comes back, and
 * keeps the latest started or resumed activity as the place to show the promo. On the first start
 * after the count has dropped to zero, showPromo builds AdDisplayHelper's promo dialog in that
 * activity, but only when the settings allow it.
 */
package org.belvirex.puremanager.downloadertipss.adutils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.RelativeLayout;

import app.guide.AdDisplayHelper;
import app.guide.ChromeOpenClickListener;
import app.guide.DialogDismissClickListener;

import org.belvirex.puremanager.downloadertipss.R;

/**
 * Tracks the activity in front. When the app comes back to the foreground with "ad_type" Google
 * and "isBack" null, it shows the app's own full-screen promo there.
 */
public final class Guide_AppOpenManager implements Application.ActivityLifecycleCallbacks {

    public Activity currentActivity;
    /**
     * Started minus stopped activities; zero means no activity of the app is visible.
     */
    public int startedActivities;
    public boolean wasInBackground;

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // The post-increment compares the count from before this start. Example: at launch the
        // count goes from 0 to 1 with wasInBackground still false, so no promo; going home, the
        // stop takes it back to 0 and sets the flag; on return it goes from 0 to 1 with the flag
        // set, so the promo shows. The flag is never cleared, so every later return shows the
        // promo too.
        if (startedActivities++ == 0 && wasInBackground) {
            showPromo();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The pre-decrement compares the count after this stop, so the flag is set when the last
        // visible activity stops.
        if (--startedActivities == 0) {
            wasInBackground = true;
        }
    }

    public void showPromo() {
        // Runs only for ad_type Google with isBack "null", the same combination for which
        // showAdThen shows this promo.
        if (!Guide_AppClass.preferences.getString("ad_type", "").equalsIgnoreCase("Google")
                || !Guide_AppClass.preferences.getString("isBack", "").equalsIgnoreCase("null")) {
            return;
        }
        Dialog dialog = AdDisplayHelper.promoDialog(currentActivity);
        RelativeLayout background = dialog.findViewById(R.id.routbg);
        // Always uses the first background pair, unlike the random pick in showAdThen.
        background.setBackgroundResource(Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")
                ? R.drawable.inter1 : R.drawable.atmeinter1);
        // The background listener gets this manager, whose currentActivity is the activity in
        // front.
        background.setOnClickListener(new ChromeOpenClickListener(this, dialog));
        dialog.findViewById(R.id.foutclose).setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.show();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
