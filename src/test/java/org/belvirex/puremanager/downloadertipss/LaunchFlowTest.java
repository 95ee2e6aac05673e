/*
 * Drives the launch path from the splash through the Continue screen to StartActivity, and
 * MainActivity's controls, checking which screen each step opens. Offline, the splash waits three
 * seconds; with a settings server at R.string.settings_url it stores the served settings in
 * Guide_AppClass.preferences and turns AdDisplayHelper.adsEnabled on. waitForNextScreen mixes
 * idling the main looper with real sleeps, so work on background threads can finish. Every test
 * starts with adsEnabled false, so a true value can only come from the fetched settings.
 */
package org.belvirex.puremanager.downloadertipss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import app.guide.AdDisplayHelper;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;

import org.belvirex.puremanager.downloadertipss.adutils.Guide_AppClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.SettingsServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The flag is static and a previous test may have left it true.
        AdDisplayHelper.adsEnabled = false;
    }

    /** Idles the main looper, letting real time pass for background work, until a screen opens. */
    static Intent waitForNextScreen(Activity activity) throws InterruptedException {
        // At most 200 rounds of 100 ms of looper time plus a 20 ms real sleep, that is 20 s of
        // looper time and about 4 s of real time, before it returns null.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            // Idling runs only main-looper work; the real sleep gives background threads time to
            // progress.
            Thread.sleep(20);
        }
        return null;
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        // Compares component class names; a null intent makes this throw, which fails the test.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void launcherStartsFromManifestWithItsLayoutUnderGuideAppClass() {
        // The manifest's application class must be Guide_AppClass, whose static preferences every
        // test reads.
        assertTrue(app instanceof Guide_AppClass);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertOpens(SpleshActivity.class, launch);
        Activity splash = Robolectric.buildActivity(SpleshActivity.class, launch).setup().get();
        // The content frame holds exactly one child, the splash's own layout.
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void offlineSplashOpensContinueAfterThreeSeconds() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the splash takes the offline path.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        long created = SystemClock.uptimeMillis();
        SpleshActivity splash = Robolectric.buildActivity(SpleshActivity.class).setup().get();
        // Idles to 1 ms before the three-second mark counted from just before creation: created at
        // 1000, the clock reaches 3999 and nothing has opened, then one more ms reaches 4000 and
        // Continue opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertOpens(ContinueActivity.class, shadowOf(splash).getNextStartedActivity());
        // The splash finishes itself once it has opened the next screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineSplashStoresTheServedSettingsThenOpensContinue() throws Exception {
        // The server is stopped in finally, so a failed wait still releases it.
        HttpServer server = SettingsServer.start(app.getString(R.string.settings_url));
        try {
            SpleshActivity splash = Robolectric.buildActivity(SpleshActivity.class).setup().get();
            assertOpens(ContinueActivity.class, waitForNextScreen(splash));
        } finally {
            server.stop(0);
        }
        assertEquals("Google", Guide_AppClass.preferences.getString("ad_type", ""));
        assertEquals("https://example.com/quiz", Guide_AppClass.preferences.getString("qurekalink", ""));
        assertTrue(AdDisplayHelper.adsEnabled);
    }

    @Test
    public void withNoSettingsServerTheSplashGoesOnWithWhatIsStored() throws Exception {
        // Without a server the fetch fails, so the stored "Facebook" survives and adsEnabled stays
        // false.
        Guide_AppClass.preferences.edit().putString("ad_type", "Facebook").commit();
        SpleshActivity splash = Robolectric.buildActivity(SpleshActivity.class).setup().get();
        assertOpens(ContinueActivity.class, waitForNextScreen(splash));
        assertEquals("Facebook", Guide_AppClass.preferences.getString("ad_type", ""));
        assertFalse(AdDisplayHelper.adsEnabled);
    }

    @Test
    public void continueReachesStartWhenTheInterstitialLoadsAndWhenItFails() {
        // A non-empty unit id loads the interstitial and an empty one fails it; both paths must
        // still reach StartActivity.
        for (String unitId : new String[] {"admob-inter", ""}) {
            Guide_AppClass.preferences.edit().putString("admob_inter", unitId).commit();
            ContinueActivity screen = Robolectric.buildActivity(ContinueActivity.class).setup().get();
            screen.findViewById(R.id.txtContinue).performClick();
            // While the ad step is pending, the loading dialog shows and no screen has opened.
            assertTrue(AdDisplayHelper.loadingDialog.isShowing());
            assertNull(shadowOf(screen).getNextStartedActivity());
            // Idling runs the posted ad callbacks, which close the dialog and open StartActivity.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(AdDisplayHelper.loadingDialog.isShowing());
            assertOpens(StartActivity.class, shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void mainControlsOpenPosterAndPrivacyPolicyAfterTheAdStep() {
        Guide_AppClass.preferences.edit().putString("ad_type", "Mopub").putString("mopub_inter", "mopub-inter").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.txtGuide).performClick();
        // Nothing opens until the ad step's callback runs on the looper.
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(PosterActivity.class, shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.txtPrivacy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(PrivacyPolicyActivity.class, shadowOf(main).getNextStartedActivity());
    }
}
