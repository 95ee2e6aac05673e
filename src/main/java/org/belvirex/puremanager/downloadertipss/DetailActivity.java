/*
 * Shows one caller-supplied text entry and fills the rest of the screen with either ad slots or
 * promotional artwork, chosen in onCreate from flags in the shared Guide_AppClass.preferences
 * store. When "isNative" reads True, the promo views are hidden and the native and banner slots
 * are handed to AdDisplayHelper; when it reads False, the promo card and bottom bar are shown with
 * artwork picked by "qureka_type". The watch text and both animated images open the "qurekalink"
 * preference value in Chrome with Custom Tabs extras. The promo card and bottom bar build a
 * similar intent but pass it through CustomTabLauncher with their own preference keys. Leaving the
 * screen goes through AdDisplayHelper.showAdThen before finish runs.
 */
package org.belvirex.puremanager.downloadertipss;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.mopub.mobileads.MoPubView;

import e.h_2;

import helpers.CustomTabColor;
import helpers.CustomTabIntentExtras;
import helpers.CustomTabLauncher;

import app.guide.AdDisplayHelper;

import org.belvirex.puremanager.downloadertipss.adutils.Guide_AppClass;

public class DetailActivity extends h_2 {

    /**
     * All of these are looked up once in onCreate. adsLayout and bannerAdsLayout are the views
     * whose visibility switches each ad slot on or off; the other layouts and mopubAdView are only
     * passed to AdDisplayHelper.
     */
    public LinearLayout nativeAdsLayout, adsLayout, nativeAdFullLayout, bannerAdsContainer, nativeAdBannerFullLayout, bannerAdsLayout;
    public NativeAdLayout fbNativeAdLayout;
    public MoPubView mopubAdView;
    public ImageView img, animatedImageOne, animatedImageTwo,imgBottombar;
    public TextView txtt, txtwatchtv;
    /**
     * Read from the "pos" extra in onCreate and 0 when the extra is absent; only 7 and 8 select a
     * built-in string.
     */
    public int pos;
    /**
     * Read from the "Des" extra; this is the text txtt ends up showing.
     */
    public String Des;

    public CardView cardNative;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        img = findViewById(R.id.img);
        nativeAdsLayout = findViewById(R.id.lnr_ads);
        nativeAdFullLayout = findViewById(R.id.ll_nativeadfullview);
        adsLayout = findViewById(R.id.ll_ads);
        fbNativeAdLayout = findViewById(R.id.fb_fl_adplaceholder);

        bannerAdsContainer = findViewById(R.id.lnr_adsBanner);
        nativeAdBannerFullLayout = findViewById(R.id.ll_nativeadfullviewBanner);
        bannerAdsLayout = findViewById(R.id.ll_adsBanner);
        mopubAdView = findViewById(R.id.mopubAdview);
        cardNative = findViewById(R.id.cardNative);
        imgBottombar = findViewById(R.id.imgBottombar);

        // The match ignores case, so "true" also counts. A missing key reads as "" and matches
        // neither this branch nor the "False" one, which leaves every ad slot and promo view at
        // the visibility the layout declares.
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")) {
            cardNative.setVisibility(View.GONE);
            imgBottombar.setVisibility(View.GONE);
            // The native slot and the banner slot test the same adsEnabled flag, so they are always
            // shown or hidden together.
            if (AdDisplayHelper.adsEnabled)
            {
                adsLayout.setVisibility(View.VISIBLE);
                AdDisplayHelper.showNativeAd(
                        this,
                        nativeAdFullLayout,
                        nativeAdsLayout,
                        fbNativeAdLayout);
            }
            else
            {
                adsLayout.setVisibility(View.GONE);
            }

            if (AdDisplayHelper.adsEnabled)
            {
                bannerAdsLayout.setVisibility(View.VISIBLE);
                AdDisplayHelper.showBannerAd(
                        this,
                        nativeAdBannerFullLayout,
                        bannerAdsContainer,
                        mopubAdView);
            }
            else
            {
                bannerAdsLayout.setVisibility(View.GONE);

            }
        }
        else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("False")){

            cardNative.setVisibility(View.VISIBLE);
            imgBottombar.setVisibility(View.VISIBLE);
            adsLayout.setVisibility(View.GONE);
            bannerAdsLayout.setVisibility(View.GONE);

            // Any qureka_type other than "qureka" (ignoring case), including a missing key read as
            // "", falls to the alternate artwork.
            if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
                img.setImageResource(R.drawable.qurekaposter3);
                imgBottombar.setImageResource(R.drawable.ic_banner2);
            } else {
                img.setImageResource(R.drawable.atme1);
                imgBottombar.setImageResource(R.drawable.atmebanner2);
            }
        }

        // CustomTabLauncher.setLink receives the preferences, the "qurekalink" key, an empty
        // fallback and the intent before the launch; the bottom bar below does the same with
        // "qurekalink1".
        cardNative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(Intent.ACTION_VIEW);
                CustomTabIntentExtras.putExtra("android.support.customtabs.extra.SESSION", null, in);
                in.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(DetailActivity.this) );
                in.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // Pinning the intent to the Chrome package means it resolves only when that
                // package is installed.
                in.setPackage("com.android.chrome");
                CustomTabLauncher.setLink(Guide_AppClass.preferences, "qurekalink", "", in);
                startActivity(in, null);
            }
        });

        imgBottombar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(Intent.ACTION_VIEW);
                CustomTabIntentExtras.putExtra("android.support.customtabs.extra.SESSION", null, in);
                in.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(DetailActivity.this) );
                in.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                in.setPackage("com.android.chrome");
                CustomTabLauncher.setLink(Guide_AppClass.preferences, "qurekalink1", "", in);
                startActivity(in, null);
            }
        });

        // Callers that send only "Des", as PosterActivity does for its last two images, leave pos
        // at its default of 0.
        pos = getIntent().getIntExtra("pos", 0);
        Des = getIntent().getStringExtra("Des");

        txtt = findViewById(R.id.txt);
        txtwatchtv = findViewById(R.id.txtwatchtv);

        if (pos == 7) {
            txtt.setText(getResources().getString(R.string.seri_07));
        } else if (pos == 8) {
            txtt.setText(getResources().getString(R.string.seri_08));
        }

        // This runs unconditionally after the pos checks, so the displayed text is always the Des
        // extra; a missing extra yields null, which TextView shows as empty text.
        txtt.setText(Des);

        txtwatchtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // Under the Custom Tabs protocol, an EXTRA_SESSION key in the extras marks the
                    // view intent as a Custom Tab request, even when its binder is null.
                    // Bundle.putBinder is used because Intent has no public setter for binder
                    // extras.
                    Intent mCustomTabsIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    mCustomTabsIntent.putExtras(extras);
                    mCustomTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(DetailActivity.this) );
                    mCustomTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    mCustomTabsIntent.setPackage("com.android.chrome");
                    // An unset "qurekalink" parses to an empty Uri. The catch below logs any
                    // launch failure, such as ActivityNotFoundException when Chrome is absent,
                    // instead of letting it escape the click handler.
                    mCustomTabsIntent.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink", "")));
                    startActivity(mCustomTabsIntent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        animatedImageOne = findViewById(R.id.gifImageView1);
        animatedImageTwo = findViewById(R.id.gifImageView2);

        // This is the same qureka_type test as the promo branch, but it runs whatever isNative
        // holds, so both animated images always get artwork.
        if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
            animatedImageOne.setImageResource(R.drawable.ic_qure1);
            animatedImageTwo.setImageResource(R.drawable.ic_qure2);
        } else {
            animatedImageOne.setImageResource(R.drawable.atmecoin1);
            animatedImageTwo.setImageResource(R.drawable.atmecoin10);
        }

        // One Animation instance is loaded once and started on both images.
        Animation pulse = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinkroate);
        animatedImageOne.startAnimation(pulse);
        animatedImageTwo.startAnimation(pulse);

        // This performs the same launch as the watch text: "qurekalink" in Chrome with Custom Tabs
        // extras, with failures caught and logged.
        animatedImageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent mCustomTabsIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    mCustomTabsIntent.putExtras(extras);
                    mCustomTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(DetailActivity.this) );
                    mCustomTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    mCustomTabsIntent.setPackage("com.android.chrome");
                    mCustomTabsIntent.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink", "")));
                    startActivity(mCustomTabsIntent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Identical to the handler above, so both animated images open the same link.
        animatedImageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent mCustomTabsIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    mCustomTabsIntent.putExtras(extras);
                    mCustomTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(DetailActivity.this) );
                    mCustomTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    mCustomTabsIntent.setPackage("com.android.chrome");
                    mCustomTabsIntent.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink", "")));
                    startActivity(mCustomTabsIntent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * finish replaces the default back handling and super.onBackPressed is never called, so the
     * screen stays open until showAdThen invokes the callback.
     */
    @Override
    public final void onBackPressed() {
        // Close the screen only after the interstitial ad step is done
        AdDisplayHelper.showAdThen(DetailActivity.this,
                new AdDisplayHelper.AdDisplayCallback() {
            @Override
            public final void onComplete() {
                finish();
            }
        });
    }
}
