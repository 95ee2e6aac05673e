package com.facebook.ads;

/**
 * Stand-in for Facebook's ad listener: a load fails or succeeds.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
