/*
 * Closes the given dialog and starts a Custom Tabs VIEW intent from the activity, once
 * CustomTabLauncher.setLink has the intent, Guide_AppClass.preferences and a key. Same as G, N and
 * P; F, H, J, M, O and Q pass another key.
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

public final class ChromeLinkClickListenerI implements View.OnClickListener {

    public final Dialog dialog;
    public final Activity activity;

    public ChromeLinkClickListenerI(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Runs before the intent is built, so the dialog closes even if a later step throws.
        dialog.dismiss();
        Intent qApps = new Intent("android.intent.action.VIEW");
        CustomTabIntentExtras.putExtra("android.support.customtabs.extra.SESSION", null, qApps);
        qApps.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(activity));
        qApps.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // Pinning the package means no other app can resolve it; a missing package raises
        // ActivityNotFoundException on start.
        qApps.setPackage("com.android.chrome");
        CustomTabLauncher.setLink(Guide_AppClass.preferences, "qurekalink1", "", qApps);
        
        activity.startActivity(qApps, null);
    }
}
