/*
 * Shows the privacy policy text bundled in the app's assets, framed either by network ads or by
 * static promo images, depending on string values in the shared Guide_AppClass.preferences.
 * onCreate binds the views and picks native and banner ads when "isNative" is "True", or the promo
 * card and bottom bar when it is "False". It wires the promo views to open preference-held links
 * in Chrome, then loads privacy_policy.txt into txtName. onBackPressed sends the exit through an
 * ad flow chosen by "ad_type" and "isBack", and the back-arrow image reuses that same path. Before
 * any ad call it stores the finishing callback and a loading dialog in AdDisplayHelper's static
 * fields, so the helper classes can reach them later.
 */
package org.belvirex.puremanager.downloadertipss;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.mopub.mobileads.MoPubView;

import e.h_2;

import app.guide.AdDisplayHelper;
import app.guide.AdDisplayHelper.AdDisplayCallback;
import app.guide.GuideLoadingDialog;
import app.guide.ActivityInterstitialLoader;
import app.guide.DismissAndCallbackListener;
import app.guide.ChromeLinkClickListenerF;
import app.guide.ChromeLinkClickListenerG;
import app.guide.ChromeLinkClickListenerH;
import app.guide.ChromeLinkClickListenerI;
import app.guide.ChromeLinkClickListenerJ;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import m3.d_2;

import org.belvirex.puremanager.downloadertipss.adutils.Guide_AppClass;

import helpers.CustomTabColor;
import helpers.CustomTabLauncher;
import helpers.CustomTabIntentExtras;

public class PrivacyPolicyActivity extends h_2 {

    /**
     * View references filled in onCreate. The first group is the native ad slot, the "Banner"
     * group is the banner slot, and cardNative, imgBottombar and img make up the static promo that
     * replaces the ads.
     */
    public ImageView img, imgBack;
    public LinearLayout lnr_ads;
    public LinearLayout ll_nativeadfullview;
    public LinearLayout ll_ads;
    public NativeAdLayout fb_fl_adplaceholder;

    public LinearLayout lnr_adsBanner;
    public LinearLayout ll_nativeadfullviewBanner;
    public LinearLayout ll_adsBanner;
    public MoPubView mopubAdView;
    public CardView cardNative;
    public ImageView imgBottombar;
    public TextView txtName;

    @Override
    public final void onBackPressed() {
        // One callback serves every back-press branch, and its onComplete is the step that ends
        // this activity. Until some ad path or direct branch calls it, the screen stays open.
        AdDisplayCallback callback = new AdDisplayCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        };
        // The three "ad_type" checks are separate ifs compared case-insensitively. A value other
        // than Google, Mopub or Facebook runs none of them, so back does nothing.
        if (Guide_AppClass.preferences.getString("ad_type", "").equalsIgnoreCase("Google")) {
            AdDisplayHelper.pendingCallback = callback;
            // Each "isBack" value gets its own independent check. Any value other than "true",
            // "false", "null" or "" finishes nothing. "true" finishes at once when canShowAd
            // returns false.
            AdDisplayHelper.loadingDialog = new GuideLoadingDialog(this);
            // "isBack" selects which kind of ad is shown on back
            if (Guide_AppClass.preferences.getString("isBack", "").equalsIgnoreCase("true") && AdDisplayHelper.canShowAd(this)) {
                // The loading dialog is shown before the ad request starts. The request's result
                // goes to the ActivityInterstitialLoader built with this callback.
                AdDisplayHelper.loadingDialog.show();
                String adUnitId = Guide_AppClass.preferences.getString("admob_appopen", "");
                // The ad unit id is read from "admob_appopen".
                n3.a_2.a(this, adUnitId, new d_2(new d_2.a_2()), new ActivityInterstitialLoader(this, callback));
            } else if (Guide_AppClass.preferences.getString("isBack", "").equalsIgnoreCase("true")) {
                callback.onComplete();
            }
            if (Guide_AppClass.preferences.getString("isBack", "").equalsIgnoreCase("false")) {
                // "false" uses the interstitial already cached on AdDisplayHelper, and finishes at
                // once when none is cached.
                t3.a_2 interstitialAd = AdDisplayHelper.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.b(this);
                } else {
                    callback.onComplete();
                }
                // A new load is requested after either branch, whether or not a cached ad was
                // used.
                AdDisplayHelper.loadInterstitial(this);
            }
            if (Guide_AppClass.preferences.getString("isBack", "").equalsIgnoreCase("null")) {
                // Full-screen promo dialog with a random background
                // Back cannot dismiss the dialog. Only the close frame, which also runs the
                // finishing callback, or the background listeners act on it.
                Dialog dialog = AdDisplayHelper.promoDialog(this);
                FrameLayout closeButton = dialog.findViewById(R.id.foutclose);
                RelativeLayout background = dialog.findViewById(R.id.routbg);
                closeButton.setOnClickListener(new DismissAndCallbackListener(callback, dialog));
                // nextInt(5) yields 0 to 4, and each index pairs one background with its own click
                // listener. "qureka_type" equal to "qureka" picks the inter* artwork, and any
                // other value picks the atmeinter* set. Example: index 2 with "Qureka" gives
                // inter3 with ChromeLinkClickListenerH.
                int index = new Random().nextInt(5);
                if (index == 0) {
                    background.setBackgroundResource(Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")
                            ? R.drawable.inter1 : R.drawable.atmeinter1);
                    background.setOnClickListener(new ChromeLinkClickListenerF(dialog, this));
                } else if (index == 1) {
                    background.setBackgroundResource(Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")
                            ? R.drawable.inter2 : R.drawable.atmeinter2);
                    background.setOnClickListener(new ChromeLinkClickListenerG(dialog, this));
                } else if (index == 2) {
                    background.setBackgroundResource(Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")
                            ? R.drawable.inter3 : R.drawable.atmeinter5);
                    background.setOnClickListener(new ChromeLinkClickListenerH(dialog, this));
                } else if (index == 3) {
                    background.setBackgroundResource(Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")
                            ? R.drawable.inter4 : R.drawable.atmeinter6);
                    background.setOnClickListener(new ChromeLinkClickListenerI(dialog, this));
                } else if (index == 4) {
                    background.setBackgroundResource(Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")
                            ? R.drawable.inter5 : R.drawable.atmeinter9);
                    background.setOnClickListener(new ChromeLinkClickListenerJ(dialog, this));
                }
                // The dialog is shown only after its background and listeners are set.
                dialog.show();
            }
            // A missing "isBack" key also lands here, because getString falls back to "" and the
            // activity then finishes directly.
            if (Guide_AppClass.preferences.getString("isBack", "").equalsIgnoreCase("")) {
                callback.onComplete();
            }
        }
        // Mopub shows the loading dialog only when canShowAd allows it. showMopubInterstitial is
        // called either way with pendingCallback, which was just set to callback.
        if (Guide_AppClass.preferences.getString("ad_type", "").equalsIgnoreCase("Mopub")) {
            AdDisplayHelper.pendingCallback = callback;
            AdDisplayHelper.loadingDialog = new GuideLoadingDialog(this);
            if (AdDisplayHelper.canShowAd(this)) {
                AdDisplayHelper.loadingDialog.show();
            }
            AdDisplayHelper.showMopubInterstitial(this, AdDisplayHelper.pendingCallback);
        }
        // Facebook gets no loading dialog, and the helper receives the callback directly.
        if (Guide_AppClass.preferences.getString("ad_type", "").equalsIgnoreCase("Facebook")) {
            AdDisplayHelper.pendingCallback = callback;
            AdDisplayHelper.showFacebookInterstitial(this, callback);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, or every lookup returns null.
        setContentView(R.layout.activity_privacy_policy);
        img = findViewById(R.id.img);
        imgBack = findViewById(R.id.imgBack);
        txtName = findViewById(R.id.txtName);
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

        // "isNative" is compared case-insensitively with "True" and "False". Any other value skips
        // both blocks, so the views keep their layout defaults and no promo images are set.
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")) {
            cardNative.setVisibility(View.GONE);
            imgBottombar.setVisibility(View.GONE);

            // adsEnabled gates the native slot and the banner slot each on its own.
            if (AdDisplayHelper.adsEnabled) {
                ll_ads.setVisibility(View.VISIBLE);
                AdDisplayHelper.showNativeAd(PrivacyPolicyActivity.this, ll_nativeadfullview, lnr_ads, fb_fl_adplaceholder);
            } else {
                ll_ads.setVisibility(View.GONE);
            }
            if (AdDisplayHelper.adsEnabled) {
                ll_adsBanner.setVisibility(View.VISIBLE);
                AdDisplayHelper.showBannerAd(PrivacyPolicyActivity.this, ll_nativeadfullviewBanner, lnr_adsBanner, mopubAdView);
            } else {
                ll_adsBanner.setVisibility(View.GONE);
            }
        } else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("False")) {
            cardNative.setVisibility(View.VISIBLE);
            imgBottombar.setVisibility(View.VISIBLE);
            ll_ads.setVisibility(View.GONE);
            ll_adsBanner.setVisibility(View.GONE);
            if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
                img.setImageResource(R.drawable.qurekaposter1);
                imgBottombar.setImageResource(R.drawable.ic_banner2);
            } else {
                img.setImageResource(R.drawable.atme1);
                imgBottombar.setImageResource(R.drawable.atmebanner1);
            }
        }

        // The card opens the "qurekalink" URL with an ACTION_VIEW intent pinned to the Chrome
        // package. It carries custom-tab extras: a null session binder, a toolbar color and
        // instant apps enabled. Any exception, such as ActivityNotFoundException when Chrome is
        // absent, is printed and the click does nothing.
        cardNative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String url = Guide_AppClass.preferences.getString("qurekalink", "");
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    Bundle b = new Bundle();
                    b.putBinder("android.support.customtabs.extra.SESSION", null);
                    i.putExtras(b);
                    i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(PrivacyPolicyActivity.this));
                    i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    i.setPackage("com.android.chrome");
                    i.setData(Uri.parse(url));
                    startActivity(i, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The bottom bar builds the same Chrome intent through helper classes, and its link comes
        // from the "qurekalink1" key instead of "qurekalink".
        imgBottombar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    CustomTabIntentExtras.putExtra("android.support.customtabs.extra.SESSION", null, i);
                    i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(PrivacyPolicyActivity.this));
                    i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    i.setPackage("com.android.chrome");
                    CustomTabLauncher.setLink(Guide_AppClass.preferences, "qurekalink1", "", i);
                    startActivity(i, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // text starts empty so that a failed asset read leaves txtName blank instead of throwing.
        String text = "";
        try (InputStream is = getAssets().open("privacy_policy.txt")) {
            int size = is.available();
            // The buffer is sized from available(), and the bytes are decoded with the platform
            // default charset. Try-with-resources closes the stream on both paths.
            byte[] buffer = new byte[size];
            is.read(buffer);
            text = new String(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        txtName.setText(text);
        // The back arrow calls onBackPressed, so leaving by the arrow passes through the same ad
        // flow as the system back button.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
