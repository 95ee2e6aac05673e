package com.facebook.ads;

/**
 * Stand-in for Facebook's interstitial listener: also hears when the shown ad is dismissed.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDismissed(Ad ad);
}
