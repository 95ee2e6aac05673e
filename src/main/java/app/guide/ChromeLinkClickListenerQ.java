/*
 * Dismisses the dialog, then builds a Custom Tabs VIEW intent, gives it to
 * CustomTabLauncher.setLink with Guide_AppClass.preferences and a key, and launches it from the
 * activity. Same as F, H, J, M and O; G, I, N and P differ only in the key.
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

public final class ChromeLinkClickListenerQ implements View.OnClickListener {

    public final Dialog dialog;
    public final Activity activity;

    public ChromeLinkClickListenerQ(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens before launch, so a failing start still leaves the dialog closed.
        dialog.dismiss();
        Intent qApps = new Intent("android.intent.action.VIEW");
        CustomTabIntentExtras.putExtra("android.support.customtabs.extra.SESSION", null, qApps);
        qApps.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(activity));
        qApps.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // A missing pinned package makes startActivity throw ActivityNotFoundException.
        qApps.setPackage("com.android.chrome");
        CustomTabLauncher.setLink(Guide_AppClass.preferences, "qurekalink", "", qApps);
        
        activity.startActivity(qApps, null);
    }
}
