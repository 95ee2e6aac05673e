/*
 * Dismisses the dialog, then builds a Custom Tabs VIEW intent, gives it to
 * CustomTabLauncher.setLink with Guide_AppClass.preferences and a key, and launches it from the
 * activity. Matches F, H, M, O and Q; G, I, N and P use a different key.
 */
package app.guide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import helpers.CustomTabColor;
import helpers.CustomTabIntentExtras;
import helpers.CustomTabLauncher;

import org.belvirex.puremanager.downloadertipss.adutils.Guide_AppClass;

public final class ChromeLinkClickListenerJ implements View.OnClickListener {

    public final Dialog dialog;
    public final Activity activity;

    public ChromeLinkClickListenerJ(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissal precedes the launch, so a throwing startActivity still leaves the dialog
        // closed.
        dialog.dismiss();
        Intent qApps = new Intent("android.intent.action.VIEW");
        CustomTabIntentExtras.putExtra("android.support.customtabs.extra.SESSION", null, qApps);
        qApps.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(activity));
        qApps.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // Resolution is restricted to this package; without it installed, startActivity throws
        // ActivityNotFoundException.
        qApps.setPackage("com.android.chrome");
        CustomTabLauncher.setLink(Guide_AppClass.preferences, "qurekalink", "", qApps);
        
        activity.startActivity(qApps, null);
    }
}
