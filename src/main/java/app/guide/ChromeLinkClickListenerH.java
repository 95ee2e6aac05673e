/*
 * Closes the given dialog and starts a Custom Tabs VIEW intent from the activity, after
 * CustomTabLauncher.setLink receives it with Guide_AppClass.preferences and a key. Behaves exactly
 * like F; G, I, N and P differ only in that key.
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

public final class ChromeLinkClickListenerH implements View.OnClickListener {

    public final Dialog dialog;
    public final Activity activity;

    public ChromeLinkClickListenerH(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closing comes first, so the dialog never outlives a launch that throws.
        dialog.dismiss();
        Intent qApps = new Intent("android.intent.action.VIEW");
        CustomTabIntentExtras.putExtra("android.support.customtabs.extra.SESSION", null, qApps);
        qApps.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(activity));
        qApps.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // Only the one named package may handle the intent; if it is absent, startActivity throws
        // ActivityNotFoundException.
        qApps.setPackage("com.android.chrome");
        CustomTabLauncher.setLink(Guide_AppClass.preferences, "qurekalink", "", qApps);
        
        activity.startActivity(qApps, null);
    }
}
