/*
 * Checks the promo dialog that MainActivity shows when it comes back to the foreground, where
 * settings in Guide_AppClass.preferences decide whether it appears and which link it opens. setUp
 * stores ad type "Google", isBack "null" and a quiz link before it builds the screen.
 * leaveAndComeBack pauses, stops, starts and resumes the screen and returns the newest dialog.
 * Taps on the dialog's background and on its close frame are checked for whether they dismiss it
 * and what they start.
 */
package org.belvirex.puremanager.downloadertipss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.belvirex.puremanager.downloadertipss.adutils.Guide_AppClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenPromoTest {

    private ActivityController<MainActivity> screen;

    @Before
    public void setUp() {
        // commit() writes at once, so the values are in place before the activity is created on
        // the next line.
        Guide_AppClass.preferences.edit().putString("ad_type", "Google").putString("isBack", "null")
                .putString("qurekalink", "https://example.com/quiz").commit();
        screen = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Returns null when no dialog has been shown during the test.
     */
    private Dialog leaveAndComeBack() {
        screen.pause().stop();
        screen.start().resume();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void backInTheForegroundThePromoOpensItsLinkFromTheScreenInFront() {
        // The first setup shows no dialog; only the return to the foreground does.
        assertNull("not at the first launch", ShadowDialog.getLatestDialog());
        Dialog promo = leaveAndComeBack();
        assertTrue(promo.isShowing());
        promo.findViewById(R.id.routbg).performClick();
        assertFalse(promo.isShowing());
        Intent link = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals("https://example.com/quiz", link.getDataString());
        // The link must be opened in Chrome specifically.
        assertEquals("com.android.chrome", link.getPackage());
    }

    @Test
    public void thePromoCloseFrameOnlyClosesIt() {
        Dialog promo = leaveAndComeBack();
        promo.findViewById(R.id.foutclose).performClick();
        assertFalse(promo.isShowing());
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }

    @Test
    public void noPromoUnderOtherSettings() {
        // isBack "true" suppresses the dialog; in the second case isBack goes back to "null" so
        // that only the ad type "Mopub" differs.
        Guide_AppClass.preferences.edit().putString("isBack", "true").commit();
        assertNull(leaveAndComeBack());
        Guide_AppClass.preferences.edit().putString("ad_type", "Mopub").putString("isBack", "null").commit();
        assertNull(leaveAndComeBack());
    }
}
