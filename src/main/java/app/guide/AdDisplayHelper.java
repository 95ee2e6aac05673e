/*
 * Runs the ad step that stands between a tap and the next screen, and fills native and banner
 * slots. It picks an ad network by the "ad_type" setting in Guide_AppClass.preferences and, for
 * AdMob, a variant by "isBack". showAdThen stores the step's callback in pendingCallback and a
 * fresh GuideLoadingDialog in loadingDialog, then hands off to that network's loader; the MoPub
 * and Facebook listeners here dismiss the dialog and call the callback once the ad closes or fails
 * to load. The plain interstitial variant shows the ad held in interstitialAd and at once preloads
 * the next with loadInterstitial. promoDialog builds the full-screen promo that showAdThen and
 * Guide_AppOpenManager fill in.
 */
package app.guide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdView;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.MoPubNative;

import java.util.Random;

import m3.d_2;
import m3.k_2;
import m3.l_2;

import org.belvirex.puremanager.downloadertipss.R;
import org.belvirex.puremanager.downloadertipss.adutils.Guide_AppClass;

/**
 * Static state shared by the guide listeners. It must be set before they run.
 */
public final class AdDisplayHelper {

    /**
     * Holds the GuideScreen step in progress; GuideScreen.showInterstitial sets it before its load
     * starts.
     */
    public static AdListener adListener;
    /**
     * Toolbar colour that CustomTabColor.resolve hands back for the custom tabs opened from the
     * promo.
     */
    public static int accentColor = Color.parseColor("#D81B60");
    /**
     * Shared so that ad listeners, which run later, can dismiss the dialog the step showed. Each
     * Google or MoPub step replaces it, while the Facebook step leaves the previous one in place.
     */
    public static GuideLoadingDialog loadingDialog;
    /**
     * The callback of the latest showAdThen call, kept for listeners that finish the step after
     * showAdThen has returned.
     */
    public static AdDisplayCallback pendingCallback;
    /**
     * The preloaded AdMob interstitial. It is null until a load succeeds and null again after a
     * load fails; the isBack "false" variant shows it and loadInterstitial refills it.
     */
    public static t3.a_2 interstitialAd;
    /**
     * ConnectionRunnable sets this to true only after the settings were fetched and stored; the
     * tests expect StartActivity to hide its ad slots while it is false.
     */
    public static boolean adsEnabled;

    public interface AdListener {
    }

    public interface AdDisplayCallback {
        void onComplete();
    }

    /**
     * True only when an active network exists and reports itself connected; with no active
     * network, as in the offline test, the AdMob app-open path is skipped.
     */
    public static boolean canShowAd(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    public static void loadInterstitial(Activity activity) {
        // An empty unit id, the default, is what the tests use to make this load fail, which
        // leaves interstitialAd null.
        String adUnitId = Guide_AppClass.preferences.getString("admob_inter", "");
        t3.a_2.a(activity, adUnitId, new d_2(new d_2.a_2()), new t3.b_2() {
            @Override
            public void b(t3.a_2 ad) {
                interstitialAd = ad;
                // LoggingAdCallback is attached here so that the step which later shows this ad
                // gets its close and failure events; the tests expect each of these to complete
                // the pending callback.
                ad.c(new LoggingAdCallback());
            }

            @Override
            public void a(k_2 error) {
                // With nothing held, the next isBack "false" step calls back at once.
                interstitialAd = null;
            }
        });
    }

    /**
     * The ad step before a move, by "ad_type" and "isBack", as PrivacyPolicyActivity.onBackPressed
     * spells it out, with its own set of listeners.
     */
    public static void showAdThen(Activity activity, AdDisplayCallback callback) {
        // The four isBack branches are separate ifs, but "true", "false", "null" and "" can each
        // match only one of them, so at most one runs. Any other isBack value leaves the callback
        // uncalled.
        if (Guide_AppClass.preferences.getString("ad_type", "").equalsIgnoreCase("Google")) {
            pendingCallback = callback;
            // Created for every Google variant but shown only on the app-open path.
            loadingDialog = new GuideLoadingDialog(activity);
            // When online, the loading dialog is shown and the app-open ad is loaded; the test
            // expects the dialog gone and exactly one completion after the ad has run.
            if (Guide_AppClass.preferences.getString("isBack", "").equalsIgnoreCase("true") && canShowAd(activity)) {
                loadingDialog.show();
                String adUnitId = Guide_AppClass.preferences.getString("admob_appopen", "");
                n3.a_2.a(activity, adUnitId, new d_2(new d_2.a_2()), new ActivityAdLoader(activity, callback));
            } else if (Guide_AppClass.preferences.getString("isBack", "").equalsIgnoreCase("true")) {
                callback.onComplete();
            }
            if (Guide_AppClass.preferences.getString("isBack", "").equalsIgnoreCase("false")) {
                if (interstitialAd != null) {
                    interstitialAd.b(activity);
                } else {
                    callback.onComplete();
                }
                // Runs in both cases, so a new interstitial starts loading while the held one is
                // shown; on success it replaces interstitialAd, as the test checks with a second
                // instance.
                loadInterstitial(activity);
            }
            // Shows the app's own promo in place of a network ad. Closing it calls the callback,
            // while in the test a tap on the background opens a link without calling it.
            if (Guide_AppClass.preferences.getString("isBack", "").equalsIgnoreCase("null")) {
                Dialog dialog = promoDialog(activity);
                FrameLayout closeButton = dialog.findViewById(R.id.foutclose);
                RelativeLayout background = dialog.findViewById(R.id.routbg);
                closeButton.setOnClickListener(new DismissAndCallbackListenerL(callback, dialog));
                boolean qureka = Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka");
                // Picks one of five backgrounds and link listeners, numbered 0 to 4. For example,
                // 3 with qureka_type "qureka" gives inter4 with ChromeLinkClickListenerP, and any
                // other qureka_type gives atmeinter6.
                int index = new Random().nextInt(5);
                if (index == 0) {
                    background.setBackgroundResource(qureka ? R.drawable.inter1 : R.drawable.atmeinter1);
                    background.setOnClickListener(new ChromeLinkClickListenerM(dialog, activity));
                } else if (index == 1) {
                    background.setBackgroundResource(qureka ? R.drawable.inter2 : R.drawable.atmeinter2);
                    background.setOnClickListener(new ChromeLinkClickListenerN(dialog, activity));
                } else if (index == 2) {
                    background.setBackgroundResource(qureka ? R.drawable.inter3 : R.drawable.atmeinter5);
                    background.setOnClickListener(new ChromeLinkClickListenerO(dialog, activity));
                } else if (index == 3) {
                    background.setBackgroundResource(qureka ? R.drawable.inter4 : R.drawable.atmeinter6);
                    background.setOnClickListener(new ChromeLinkClickListenerP(dialog, activity));
                } else {
                    background.setBackgroundResource(qureka ? R.drawable.inter5 : R.drawable.atmeinter9);
                    background.setOnClickListener(new ChromeLinkClickListenerQ(dialog, activity));
                }
                dialog.show();
            }
            // An empty isBack, which is the default when the setting is absent, shows no ad and
            // the step goes on at once.
            if (Guide_AppClass.preferences.getString("isBack", "").equalsIgnoreCase("")) {
                callback.onComplete();
            }
        }
        // The loading dialog is shown only when online, but the interstitial is loaded either way,
        // and a failed load also calls back.
        if (Guide_AppClass.preferences.getString("ad_type", "").equalsIgnoreCase("Mopub")) {
            pendingCallback = callback;
            loadingDialog = new GuideLoadingDialog(activity);
            if (canShowAd(activity)) {
                loadingDialog.show();
            }
            showMopubInterstitial(activity, pendingCallback);
        }
        // The Facebook path creates no loading dialog of its own, so dismissLoadingDialog in its
        // listener acts on whatever dialog an earlier step stored.
        if (Guide_AppClass.preferences.getString("ad_type", "").equalsIgnoreCase("Facebook")) {
            pendingCallback = callback;
            showFacebookInterstitial(activity, callback);
        }
    }

    /**
     * The app's full-screen promo (activity_qureka1) on activity, not cancelable: foutclose and
     * routbg get their listeners from the caller.
     */
    public static Dialog promoDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Light);
        // requestWindowFeature must run before setContentView, because Android rejects it once
        // content has been added; the light theme with the fullscreen flag covers the whole
        // screen.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Back does not dismiss it, so the listeners that the caller puts on foutclose and routbg
        // are the only ways out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.activity_qureka1);
        return dialog;
    }

    private static void dismissLoadingDialog() {
        // Null when no step has created a dialog yet; a dialog that is already dismissed is left
        // alone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public static void showMopubInterstitial(Activity activity, AdDisplayCallback callback) {
        MoPubInterstitial interstitial = new MoPubInterstitial(activity, Guide_AppClass.preferences.getString("mopub_inter", ""));
        // The callback runs after a failed load or after the shown ad is dismissed; the test
        // expects one completion per step, even with an empty unit id.
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial ad) {
                dismissLoadingDialog();
                ad.show();
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial ad, MoPubErrorCode errorCode) {
                dismissLoadingDialog();
                callback.onComplete();
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial ad) {
                dismissLoadingDialog();
                callback.onComplete();
            }
        });
        interstitial.load();
    }

    public static void showFacebookInterstitial(Activity activity, AdDisplayCallback callback) {
        // Same flow as the MoPub method: show on load, and call back on error or dismissal. The
        // unit id comes from "fb_inter".
        InterstitialAd interstitial = new InterstitialAd(activity, Guide_AppClass.preferences.getString("fb_inter", ""));
        interstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                dismissLoadingDialog();
                // interstitial is the captured local, the same object the SDK reports as ad.
                interstitial.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                dismissLoadingDialog();
                callback.onComplete();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                dismissLoadingDialog();
                callback.onComplete();
            }
        });
        interstitial.loadAd();
    }

    /**
     * Fills one native slot by "ad_type": adView takes an AdMob ad, container a MoPub one and
     * placeholder a Facebook one.
     */
    public static void showNativeAd(Activity activity, LinearLayout adView, LinearLayout container, NativeAdLayout placeholder) {
        String adType = Guide_AppClass.preferences.getString("ad_type", "");
        if (adType.equalsIgnoreCase("Google")) {
            showAdmobNative(activity, adView, new NoOpAdCallback());
        } else if (adType.equalsIgnoreCase("Mopub")) {
            // NativeAdLoadListener is given container, the slot for the MoPub native ad once the
            // request completes.
            new MoPubNative(activity, Guide_AppClass.preferences.getString("mopub_native", ""),
                    new NativeAdLoadListener(activity, container)).makeRequest();
        } else if (adType.equalsIgnoreCase("Facebook")) {
            NativeAd nativeAd = new NativeAd(activity, Guide_AppClass.preferences.getString("fb_native", ""));
            nativeAd.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    // Renders the loaded ad with the SDK's default template into placeholder; the
                    // test expects one child there.
                    placeholder.addView(NativeAdView.render(activity, nativeAd));
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // A failed Facebook load is only logged, and placeholder stays empty.
                    Log.e("FbNative", "onError: " + adError.getErrorMessage());
                }
            });
            nativeAd.loadAd();
        }
    }

    /**
     * Fills the banner slot by "ad_type": adView takes an AdMob native ad, mopubView loads a MoPub
     * banner and container takes a Facebook banner.
     */
    public static void showBannerAd(Activity activity, LinearLayout adView, LinearLayout container, MoPubView mopubView) {
        String adType = Guide_AppClass.preferences.getString("ad_type", "");
        if (adType.equalsIgnoreCase("Google")) {
            // The Google banner slot also takes an AdMob native ad, with NoOpAdCallbackR as its
            // video callbacks.
            showAdmobNative(activity, adView, new NoOpAdCallbackR());
        } else if (adType.equalsIgnoreCase("Mopub")) {
            // mopubView already exists in the layout, so it only needs its unit id before loadAd.
            mopubView.setAdUnitId(Guide_AppClass.preferences.getString("mopub_banner", ""));
            mopubView.loadAd();
        } else if (adType.equalsIgnoreCase("Facebook")) {
            AdView banner = new AdView(activity, Guide_AppClass.preferences.getString("fb_banner", ""));
            // The banner is added to container before it loads, so the slot holds a view while the
            // ad is loading.
            container.addView(banner);
            banner.loadAd();
        }
    }

    private static void showAdmobNative(Activity activity, LinearLayout adView, m3.p_2.a_2 videoCallbacks) {
        // Each successful load adds one more child to adView.
        l_2.a(activity, Guide_AppClass.preferences.getString("admob_native", ""), new d_2(new d_2.a_2()), new l_2.a_2() {
            @Override
            public void a(l_2 ad) {
                ad.b().b(videoCallbacks);
                adView.addView(ad.c(activity));
            }
        });
    }
}
