/*
 * Robolectric tests of AdDisplayHelper's ad step for each "ad_type" and "isBack", of the promo
 * dialog's two controls, and of the ad slots in StartActivity. Each test stores unit ids and links
 * in Guide_AppClass.preferences and counts calls to one callback in completions. idle advances the
 * looper so the ad callbacks can run.
 */
package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.belvirex.puremanager.downloadertipss.PrivacyPolicyActivity;
import org.belvirex.puremanager.downloadertipss.R;
import org.belvirex.puremanager.downloadertipss.StartActivity;
import org.belvirex.puremanager.downloadertipss.adutils.Guide_AppClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdDisplayHelperTest {

    private Activity activity;
    private int completions;
    private final AdDisplayHelper.AdDisplayCallback callback = new AdDisplayHelper.AdDisplayCallback() {
        @Override
        public void onComplete() {
            completions++;
        }
    };

    @Before
    public void setUp() {
        // With the choreographer paused, frames run only as the looper clock is advanced, which
        // idle does.
        ShadowChoreographer.setPaused(true);
        // These static fields outlive a test, so each test starts with no held interstitial, no
        // loading dialog and ads enabled.
        AdDisplayHelper.interstitialAd = null;
        AdDisplayHelper.loadingDialog = null;
        AdDisplayHelper.adsEnabled = true;
        // Non-empty unit ids make the loads succeed; tests that need a failure store an empty one.
        Guide_AppClass.preferences.edit().putString("admob_appopen", "appopen").putString("admob_inter", "inter")
                .putString("admob_native", "native").putString("mopub_inter", "inter").putString("mopub_native", "native")
                .putString("mopub_banner", "banner").putString("fb_inter", "inter").putString("fb_native", "native")
                .putString("fb_banner", "banner").putString("qureka_type", "qureka").putString("isNative", "True")
                .putString("qurekalink", "https://example.com/quiz").putString("qurekalink1", "https://example.com/play").commit();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void settings(String adType, String isBack) {
        Guide_AppClass.preferences.edit().putString("ad_type", adType).putString("isBack", isBack).commit();
    }

    /** Lets a second pass frame by frame: the ad callbacks wait behind each frame of a dialog. */
    private static void idle() {
        // 60 steps of 16 ms give about 960 ms of looper time, one frame per step.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void googleIsBackTrueShowsTheAppOpenAdThenCallsBackOnce() {
        settings("Google", "true");
        AdDisplayHelper.showAdThen(activity, callback);
        // The loading dialog is up and nothing has completed until the app-open ad runs.
        assertTrue(AdDisplayHelper.loadingDialog.isShowing());
        assertEquals(0, completions);
        idle();
        assertFalse(AdDisplayHelper.loadingDialog.isShowing());
        assertEquals(1, completions);
    }

    @Test
    public void googleIsBackTrueOfflineCallsBackAtOnceAndPrivacyBackFinishes() {
        settings("Google", "true");
        // With no active network, canShowAd is false, so the step completes during showAdThen.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdDisplayHelper.showAdThen(activity, callback);
        assertEquals(1, completions);
        // PrivacyPolicyActivity's back press runs the same step, so when offline it finishes at
        // once.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void googleIsBackFalseShowsAHeldInterstitialAndLoadsTheNext() {
        settings("Google", "false");
        AdDisplayHelper.showAdThen(activity, callback);
        // No interstitial is held yet, so the first step completes at once and starts the preload.
        assertEquals("none held: at once", 1, completions);
        idle();
        t3.a_2 loaded = AdDisplayHelper.interstitialAd;
        assertNotNull(loaded);

        // Now the held interstitial is shown, and the completion waits for its dismissal.
        AdDisplayHelper.showAdThen(activity, callback);
        assertEquals(1, completions);
        idle();
        assertEquals("LoggingAdCallback on dismiss", 2, completions);
        assertNotNull(AdDisplayHelper.interstitialAd);
        // loadInterstitial ran again after the show, so a second instance is now held.
        assertTrue(loaded != AdDisplayHelper.interstitialAd);
        AdDisplayHelper.interstitialAd.callback.d();
        assertEquals("LoggingAdCallback on a failed show", 3, completions);
    }

    @Test
    public void aFailedInterstitialLoadHoldsNothing() {
        settings("Google", "false");
        // The empty unit id makes the preload fail, so interstitialAd stays null.
        Guide_AppClass.preferences.edit().putString("admob_inter", "").commit();
        AdDisplayHelper.showAdThen(activity, callback);
        idle();
        assertNull(AdDisplayHelper.interstitialAd);
        assertEquals(1, completions);
    }

    @Test
    public void googleIsBackNullShowsThePromoWhoseBackgroundOpensALinkAndWhoseCloseCallsBack() {
        settings("Google", "null");
        AdDisplayHelper.showAdThen(activity, callback);
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        promo.findViewById(R.id.routbg).performClick();
        assertFalse(promo.isShowing());
        Intent link = shadowOf(activity).getNextStartedActivity();
        // The promo's background is picked at random, so either link may open; the intent is
        // expected to target Chrome.
        assertTrue(Arrays.asList("https://example.com/quiz", "https://example.com/play").contains(link.getDataString()));
        assertEquals("com.android.chrome", link.getPackage());
        // Opening the link dismisses the promo without completing the step.
        assertEquals(0, completions);

        AdDisplayHelper.showAdThen(activity, callback);
        promo = ShadowDialog.getLatestDialog();
        // The close control dismisses the dialog and completes the step.
        promo.findViewById(R.id.foutclose).performClick();
        assertEquals(1, completions);
        assertFalse(promo.isShowing());
    }

    @Test
    public void googleIsBackEmptyCallsBackAtOnce() {
        settings("Google", "");
        AdDisplayHelper.showAdThen(activity, callback);
        assertEquals(1, completions);
    }

    @Test
    public void mopubAndFacebookShowTheirInterstitialThenCallBackEvenWhenTheLoadFails() {
        // Two unit ids for each of two networks give four steps. Each step is expected to complete
        // exactly once after idle, whether the load succeeds or fails with the empty id.
        for (String unitId : new String[] {"inter", ""}) {
            Guide_AppClass.preferences.edit().putString("mopub_inter", unitId).putString("fb_inter", unitId).commit();
            for (String adType : new String[] {"Mopub", "Facebook"}) {
                settings(adType, "true");
                int before = completions;
                AdDisplayHelper.showAdThen(activity, callback);
                assertEquals(before, completions);
                idle();
                assertEquals(adType + " " + unitId, before + 1, completions);
                assertSame(callback, AdDisplayHelper.pendingCallback);
            }
            // Whichever loading dialog the last step stored has been dismissed.
            assertFalse(AdDisplayHelper.loadingDialog.isShowing());
        }
    }

    @Test
    public void anUnknownAdTypeDoesNothing() {
        settings("Other", "");
        AdDisplayHelper.showAdThen(activity, callback);
        idle();
        assertEquals(0, completions);
        // No branch ran, so no dialog was created and the callback was never called.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void privacyPolicyShowsItsTextAndBackFinishesAfterTheAppOpenAd() {
        settings("Google", "true");
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertTrue(((TextView) policy.findViewById(R.id.txtName)).getText().toString().startsWith("Privacy Policy"));
        policy.onBackPressed();
        // Back does not finish the policy screen until the app-open ad has completed the step.
        assertFalse(policy.isFinishing());
        idle();
        assertTrue(policy.isFinishing());
    }

    private static int children(Activity screen, int id) {
        return ((ViewGroup) screen.findViewById(id)).getChildCount();
    }

    @Test
    public void theSlotsShowTheAdOfEachAdType() {
        // One row per ad type, in adTypes order: its native slot first, then its banner slot.
        int[][] slots = {{R.id.ll_nativeadfullview, R.id.ll_nativeadfullviewBanner},
                {R.id.lnr_ads, R.id.mopubAdview}, {R.id.fb_fl_adplaceholder, R.id.lnr_adsBanner}};
        String[] adTypes = {"Google", "Mopub", "Facebook"};
        for (int i = 0; i < adTypes.length; i++) {
            settings(adTypes[i], "");
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            idle();
            assertEquals(View.VISIBLE, start.findViewById(R.id.ll_ads).getVisibility());
            // Each slot gets exactly one child, the ad view of that network.
            assertEquals(adTypes[i], 1, children(start, slots[i][0]));
            assertEquals(adTypes[i], 1, children(start, slots[i][1]));
        }
    }

    @Test
    public void noSlotShowsWhenAdsAreNotEnabled() {
        settings("Google", "");
        // Cleared after setUp so that StartActivity sees ads switched off; its ad containers are
        // gone and the native slot stays empty.
        AdDisplayHelper.adsEnabled = false;
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, start.findViewById(R.id.ll_ads).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.ll_adsBanner).getVisibility());
        assertEquals(0, children(start, R.id.ll_nativeadfullview));
    }
}
