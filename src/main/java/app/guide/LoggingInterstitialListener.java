package app.guide;

import android.util.Log;

import helpers.GuideScreen;

/**
 * Needs AdDisplayHelper.adListener to be a GuideScreen.AdCallback and AdDisplayHelper.loadingDialog to be
 * non-null before any override runs.
 */
public final class LoggingInterstitialListener
        extends m3.b_2 {

    public final m3.j_2 interstitial;

    public LoggingInterstitialListener(m3.j_2 interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void i() {
        ((GuideScreen.AdCallback) AdDisplayHelper.adListener).owner.nextStep.proceed();
        Log.e("LL", "onAdClosed: ");
    }

    /**
     * Even on failure the guide proceeds to the next step, after the loading dialog is closed.
     */
    @Override
    public void u(int errorCode) {
        Log.e("LL", "onAdFailedToLoad: " + errorCode);
        if (AdDisplayHelper.loadingDialog.isShowing()) {
            AdDisplayHelper.loadingDialog.dismiss();
        }
        ((GuideScreen.AdCallback) AdDisplayHelper.adListener).owner.nextStep.proceed();
    }

    @Override
    public void C() {
        if (AdDisplayHelper.loadingDialog.isShowing()) {
            AdDisplayHelper.loadingDialog.dismiss();
        }
        // The loading dialog is closed before interstitial.e runs.
        interstitial.e();
        Log.e("LL", "onAdLoaded: ");
    }
}
