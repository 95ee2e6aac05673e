/*
 * Performs the same Custom Tabs launch as the ChromeLinkClickListener classes, with the setLink
 * key that F uses. The activity is not fixed at construction: it is read from the open manager's
 * currentActivity field each time it is needed, during the click.
 */
package app.guide;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import helpers.CustomTabColor;
import helpers.CustomTabIntentExtras;
import helpers.CustomTabLauncher;

import org.belvirex.puremanager.downloadertipss.adutils.Guide_AppClass;
import org.belvirex.puremanager.downloadertipss.adutils.Guide_AppOpenManager;

public final class ChromeOpenClickListener
        implements View.OnClickListener {

    public final Guide_AppOpenManager openManager;
    public final Dialog dialog;

    public ChromeOpenClickListener(Guide_AppOpenManager openManager, Dialog dialog) {
        this.openManager = openManager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the activity is looked up, so it is dismissed even if that
        // lookup fails.
        dialog.dismiss();
        Intent qApps = new Intent("android.intent.action.VIEW");
        CustomTabIntentExtras.putExtra("android.support.customtabs.extra.SESSION", null, qApps);
        // currentActivity must be non-null at click time; if it is null, at the latest the
        // startActivity call below throws NullPointerException.
        qApps.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(openManager.currentActivity));
        qApps.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        qApps.setPackage("com.android.chrome");
        CustomTabLauncher.setLink(Guide_AppClass.preferences, "qurekalink", "", qApps);
        openManager.currentActivity.startActivity(qApps, null);
    }
}
