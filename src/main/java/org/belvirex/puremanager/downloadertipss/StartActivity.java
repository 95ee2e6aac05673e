/*
 * Entry screen with a start button leading to MainActivity, framed by either ads or promo images
 * chosen from Guide_AppClass.preferences. Both back and the start button go through
 * AdDisplayHelper.showAdThen, which receives the follow-up step as a callback: finish() for back,
 * and launching MainActivity for start. Five promo views open the "qurekalink" URL in Chrome: two
 * animated coins, the native card, the bottom bar and the play-quiz image. Views are bound only
 * after setContentView, and the coin, start and quiz views are bound after the ad/promo block.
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

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.mopub.mobileads.MoPubView;

import e.h_2;

import app.guide.AdDisplayHelper;
import app.guide.AdDisplayHelper.AdDisplayCallback;

import org.belvirex.puremanager.downloadertipss.adutils.Guide_AppClass;

import helpers.CustomTabColor;

public class StartActivity extends h_2 {

    /**
     * View references filled in onCreate. The coins, imgPlayQuiz, cardNative and imgBottombar are
     * promo targets, and imgStart leads on to MainActivity.
     */
    public ImageView imgStart, imgBottombar, imgPlayQuiz;
    public LinearLayout lnr_ads;
    public LinearLayout ll_nativeadfullview;
    public LinearLayout ll_ads;
    public NativeAdLayout fb_fl_adplaceholder;

    public LinearLayout lnr_adsBanner;
    public LinearLayout ll_nativeadfullviewBanner;
    public LinearLayout ll_adsBanner;
    public MoPubView mopubAdView;
    public ImageView coinOne, coinTwo;
    public ImageView img;
    public CardView cardNative;

    @Override
    public final void onBackPressed() {
        // The activity closes only when showAdThen runs the callback's onComplete; until then back
        // leaves the screen open.
        AdDisplayHelper.showAdThen(this, new AdDisplayCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_start);
        img = findViewById(R.id.img);

        lnr_ads = findViewById(R.id.lnr_ads);
        ll_nativeadfullview = findViewById(R.id.ll_nativeadfullview);
        ll_ads = findViewById(R.id.ll_ads);
        fb_fl_adplaceholder = findViewById(R.id.fb_fl_adplaceholder);

        lnr_adsBanner = findViewById(R.id.lnr_adsBanner);
        ll_nativeadfullviewBanner = findViewById(R.id.ll_nativeadfullviewBanner);
        ll_adsBanner = findViewById(R.id.ll_adsBanner);
        mopubAdView = findViewById(R.id.mopubAdview);

        cardNative = findViewById(R.id.cardNative);
        imgBottombar = findViewById(R.id.imgBottombar);

        // Same rules as the privacy screen: "True" shows the ads when adsEnabled allows, "False"
        // shows the promo, and any other value leaves the layout defaults.
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")) {
            cardNative.setVisibility(View.GONE);
            imgBottombar.setVisibility(View.GONE);

            // adsEnabled gates the native slot and the banner slot each on its own.
            if (AdDisplayHelper.adsEnabled) {
                ll_ads.setVisibility(View.VISIBLE);
                AdDisplayHelper.showNativeAd(StartActivity.this, ll_nativeadfullview, lnr_ads, fb_fl_adplaceholder);
            } else {
                ll_ads.setVisibility(View.GONE);
            }
            if (AdDisplayHelper.adsEnabled) {
                ll_adsBanner.setVisibility(View.VISIBLE);
                AdDisplayHelper.showBannerAd(StartActivity.this, ll_nativeadfullviewBanner, lnr_adsBanner, mopubAdView);
            } else {
                ll_adsBanner.setVisibility(View.GONE);
            }
        } else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("False")) {
            cardNative.setVisibility(View.VISIBLE);
            imgBottombar.setVisibility(View.VISIBLE);

            ll_ads.setVisibility(View.GONE);
            ll_adsBanner.setVisibility(View.GONE);
            // "qureka_type" equal to "qureka", in any case, picks the qureka poster and banner;
            // any other value picks the atme set.
            if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
                img.setImageResource(R.drawable.qurekaposter3);
                imgBottombar.setImageResource(R.drawable.ic_banner1);
            } else {
                img.setImageResource(R.drawable.atme3);
                imgBottombar.setImageResource(R.drawable.atmebanner2);
            }
        }


        // The coins are set up outside the "isNative" block, so they get images and animation
        // whatever "isNative" holds.
        coinOne = findViewById(R.id.gifImageView1);
        coinTwo = findViewById(R.id.gifImageView2);
        if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
            coinOne.setImageResource(R.drawable.ic_qure1);
            coinTwo.setImageResource(R.drawable.ic_qure2);
        } else {
            coinOne.setImageResource(R.drawable.atmecoin1);
            coinTwo.setImageResource(R.drawable.atmecoin10);
        }

        // One Animation instance, loaded with the application context, is started on both coins,
        // so they share its timing.
        Animation blinking = AnimationUtils.loadAnimation(StartActivity.this.getApplicationContext(), R.anim.blinkroate);
        coinOne.startAnimation(blinking);
        coinTwo.startAnimation(blinking);


        // ACTION_VIEW intent pinned to the Chrome package, carrying custom-tab extras: a null
        // session binder in a Bundle, a toolbar color from CustomTabColor.resolve and instant apps
        // enabled. The URL is read from "qurekalink" on each click, so a changed preference takes
        // effect at once. Any exception, such as ActivityNotFoundException when Chrome is absent,
        // is printed and the click does nothing.
        coinOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String url = Guide_AppClass.preferences.getString("qurekalink", "");
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    Bundle b = new Bundle();
                    b.putBinder("android.support.customtabs.extra.SESSION", null);
                    i.putExtras(b);
                    i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(StartActivity.this));
                    i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    i.setPackage("com.android.chrome");
                    i.setData(Uri.parse(url));
                    startActivity(i, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Builds the same intent as the first coin, from the same "qurekalink" key.
        coinTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String url = Guide_AppClass.preferences.getString("qurekalink", "");
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    Bundle b = new Bundle();
                    b.putBinder("android.support.customtabs.extra.SESSION", null);
                    i.putExtras(b);
                    i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(StartActivity.this));
                    i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    i.setPackage("com.android.chrome");
                    i.setData(Uri.parse(url));
                    startActivity(i, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // The card opens "qurekalink" too, with the same extras.
        cardNative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String url = Guide_AppClass.preferences.getString("qurekalink", "");
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    Bundle b = new Bundle();
                    b.putBinder("android.support.customtabs.extra.SESSION", null);
                    i.putExtras(b);
                    i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(StartActivity.this));
                    i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    i.setPackage("com.android.chrome");
                    i.setData(Uri.parse(url));
                    startActivity(i, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Unlike the privacy screen's bottom bar, which reads "qurekalink1", this one reads
        // "qurekalink", so every promo view here opens the same link.
        imgBottombar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String url = Guide_AppClass.preferences.getString("qurekalink", "");
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    Bundle b = new Bundle();
                    b.putBinder("android.support.customtabs.extra.SESSION", null);
                    i.putExtras(b);
                    i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(StartActivity.this));
                    i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    i.setPackage("com.android.chrome");
                    i.setData(Uri.parse(url));
                    startActivity(i, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        imgStart = findViewById(R.id.imgStart);
        imgPlayQuiz = findViewById(R.id.imgPlayQuiz);
        imgStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity starts from inside onComplete, only after the ad step ends.
                // StartActivity is not finished, so back from MainActivity returns here.
                AdDisplayHelper.showAdThen(StartActivity.this, new AdDisplayCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(StartActivity.this, MainActivity.class));
                    }
                });
            }
        });
        // The play-quiz image opens the same "qurekalink" URL, with the same Chrome intent and the
        // same exception handling as the other promo views.
        imgPlayQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String url = Guide_AppClass.preferences.getString("qurekalink", "");
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    Bundle b = new Bundle();
                    b.putBinder("android.support.customtabs.extra.SESSION", null);
                    i.putExtras(b);
                    i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(StartActivity.this));
                    i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    i.setPackage("com.android.chrome");
                    i.setData(Uri.parse(url));
                    startActivity(i, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
