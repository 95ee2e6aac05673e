/*
 * Opens each content screen under Robolectric and checks where its taps lead once the ad step has
 * run. Promo images open custom tabs in Chrome, the start image opens MainActivity, Poster entries
 * open CommanDataActivity with a section number or DetailActivity with a text, and back finishes
 * each screen. tap() clicks a view, runs pending main-looper work and returns the next started
 * intent, so each call consumes one intent. setUp's settings make the ad step call back at once,
 * so every tap resolves within a single idle.
 */
package org.belvirex.puremanager.downloadertipss;

import static org.belvirex.puremanager.downloadertipss.LaunchFlowTest.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.guide.AdDisplayHelper;

import org.belvirex.puremanager.downloadertipss.adutils.Guide_AppClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() {
        // The coins blink for ever: frames come only as the looper's clock moves, as on a device.
        ShadowChoreographer.setPaused(true);
        // Google with isBack "false" and no interstitial held: the ad step calls back at once.
        AdDisplayHelper.interstitialAd = null;
        Guide_AppClass.preferences.edit().putString("ad_type", "Google").putString("isBack", "false")
                .putString("qurekalink", "https://example.com/quiz").putString("qurekalink1", "https://example.com/play").commit();
    }

    /**
     * Returns null if the click started nothing; a null then fails assertOpens or assertCustomTab.
     */
    private static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * A custom-tab intent must be a VIEW intent for Chrome's package, carrying the session key,
     * which only has to be present, and a toolbar color equal to AdDisplayHelper.accentColor.
     */
    private static void assertCustomTab(String link, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
        assertEquals("com.android.chrome", intent.getPackage());
        assertTrue(intent.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        assertEquals(AdDisplayHelper.accentColor, intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
    }

    @Test
    public void promoTapsOpenTheirLinkInAChromeCustomTab() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // StartActivity's quiz image uses qurekalink, while DetailActivity's bottom bar below uses
        // qurekalink1.
        assertCustomTab("https://example.com/quiz", tap(start, R.id.imgPlayQuiz));
        // The helpers' path: DetailActivity's bottom bar builds the intent through helpers.*.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class).setup().get();
        assertCustomTab("https://example.com/play", tap(detail, R.id.imgBottombar));
    }

    @Test
    public void isNativeFalseShowsThePromoImagesInPlaceOfTheAdSlots() {
        // With these two settings the ad slots give way to the promo card, whose image must come
        // from drawable atme3.
        Guide_AppClass.preferences.edit().putString("isNative", "False").putString("qureka_type", "other").commit();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(View.VISIBLE, start.findViewById(R.id.cardNative).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.ll_ads).getVisibility());
        ImageView promo = start.findViewById(R.id.img);
        // getCreatedFromResId tells which drawable resource the ImageView is showing.
        assertEquals(R.drawable.atme3, shadowOf(promo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void startImageOpensMainAfterTheAdStep() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertOpens(MainActivity.class, tap(start, R.id.imgStart));
    }

    @Test
    public void commanDataShowsTheSectionTitlesAndATitleOpensItsText() {
        // Section 6 must list the titles seri_06_01 to seri_06_05 in guide1 to guide5.
        Intent intent = new Intent().putExtra("pos", 6);
        CommanDataActivity screen = Robolectric.buildActivity(CommanDataActivity.class, intent).setup().get();
        int[] views = {R.id.guide1, R.id.guide2, R.id.guide3, R.id.guide4, R.id.guide5};
        int[] titles = {R.string.seri_06_01, R.string.seri_06_02, R.string.seri_06_03, R.string.seri_06_04, R.string.seri_06_05};
        for (int i = 0; i < 5; i++) {
            assertEquals(screen.getString(titles[i]), ((TextView) screen.findViewById(views[i])).getText().toString());
        }
        // Tapping the second title passes its matching text, seri_06_02_cont, as the "Des" extra.
        Intent detail = tap(screen, R.id.guide2);
        assertOpens(DetailActivity.class, detail);
        assertEquals(screen.getString(R.string.seri_06_02_cont), detail.getStringExtra("Des"));
    }

    @Test
    public void detailShowsTheTextItIsGiven() {
        Intent intent = new Intent().putExtra("Des", "Some guide text");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("Some guide text", ((TextView) detail.findViewById(R.id.txt)).getText().toString());
    }

    @Test
    public void posterEntriesOpenTheSectionsAndTheTwoDetails() {
        PosterActivity poster = Robolectric.buildActivity(PosterActivity.class).setup().get();
        // entries and sections are parallel arrays: lout1 to lout4 and img1 to img4 open sections
        // 1 to 4, img5 and img6 open 5 and 6, so i = 5 is img2 and expects pos 2.
        int[] entries = {R.id.lout1, R.id.lout2, R.id.lout3, R.id.lout4, R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6};
        int[] sections = {1, 2, 3, 4, 1, 2, 3, 4, 5, 6};
        for (int i = 0; i < entries.length; i++) {
            Intent section = tap(poster, entries[i]);
            assertOpens(CommanDataActivity.class, section);
            // Defaulting to 0 makes a missing pos extra fail, since every expected section is at
            // least 1.
            assertEquals(sections[i], section.getIntExtra("pos", 0));
        }
        // img7 and img8 pass a whole text as "Des" rather than a section number; only img8's
        // target class is checked.
        assertEquals(poster.getString(R.string.seri_07), tap(poster, R.id.img7).getStringExtra("Des"));
        Intent detail = tap(poster, R.id.img8);
        assertOpens(DetailActivity.class, detail);
        assertEquals(poster.getString(R.string.seri_08), detail.getStringExtra("Des"));
    }

    @Test
    public void backFinishesTheScreensAfterTheAdStep() {
        // Each screen is built with no extras, so they must set up even without pos or Des.
        Activity[] screens = {
                Robolectric.buildActivity(StartActivity.class).setup().get(),
                Robolectric.buildActivity(PosterActivity.class).setup().get(),
                Robolectric.buildActivity(CommanDataActivity.class).setup().get(),
                Robolectric.buildActivity(DetailActivity.class).setup().get()};
        for (Activity screen : screens) {
            // Back goes through the ad step first; idling lets its callback finish the screen.
            screen.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
        }
    }
}
