/*
 * Closes the given dialog, then builds a Custom Tabs VIEW intent, passes it to
 * CustomTabLauncher.setLink with Guide_AppClass.preferences and a key, and starts it from the
 * activity. Its key matches I, N and P and differs from F, H, J, M, O and Q.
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

public final class ChromeLinkClickListenerG implements View.OnClickListener {

    public final Dialog dialog;
    public final Activity activity;

    public ChromeLinkClickListenerG(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before any launch step, so a failed start leaves it closed.
        dialog.dismiss();
        Intent qApps = new Intent("android.intent.action.VIEW");
        CustomTabIntentExtras.putExtra("android.support.customtabs.extra.SESSION", null, qApps);
        qApps.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(activity));
        qApps.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // With the package pinned, a device without it gets ActivityNotFoundException from
        // startActivity.
        qApps.setPackage("com.android.chrome");
        CustomTabLauncher.setLink(Guide_AppClass.preferences, "qurekalink1", "", qApps);
        
        activity.startActivity(qApps, null);
    }
}
