/*
 * Shows the loading dialog and points AdDisplayHelper.adListener at this screen, then builds the
 * AdMob interstitial and loads it. The shared fields are set before the load starts, because the
 * listener that ends the step runs after showInterstitial has returned.
 */
package helpers;

import android.app.Activity;

import app.guide.AdDisplayHelper;
import app.guide.GuideLoadingDialog;
import app.guide.LoggingInterstitialListener;

import m3.d_2;
import m3.j_2;

import org.belvirex.puremanager.downloadertipss.adutils.Guide_AppClass;

/**
 * The older interstitial step: shows the AdMob interstitial under "admob_inter", then runs
 * nextStep once it closes or fails to load.
 */
public final class GuideScreen {

    public final Activity activity;
    public final NextStep nextStep;

    public GuideScreen(Activity activity, NextStep nextStep) {
        this.activity = activity;
        this.nextStep = nextStep;
    }

    public void showInterstitial() {
        AdDisplayHelper.adListener = new AdCallback(this);
        AdDisplayHelper.loadingDialog = new GuideLoadingDialog(activity);
        AdDisplayHelper.loadingDialog.show();
        // The unit id and listener are set before b starts the load with a new request, so the
        // listener is in place for the load's events.
        j_2 interstitial = new j_2(activity);
        interstitial.c(Guide_AppClass.preferences.getString("admob_inter", ""));
        interstitial.d(new LoggingInterstitialListener(interstitial));
        interstitial.b(new d_2(new d_2.a_2()));
    }

    public interface NextStep {
        void proceed();
    }

    public static final class AdCallback implements AdDisplayHelper.AdListener {
        public final GuideScreen owner;

        public AdCallback(GuideScreen owner) {
            this.owner = owner;
        }
    }
}
