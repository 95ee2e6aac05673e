package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook's native ad, with no network: loadAd() loads a blank ad for a non-empty
 * placement id and fails for an empty one, through the main looper. NativeAdView renders it.
 */
public class NativeAd implements Ad {
    public final String placementId;
    public AdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) listener.onError(this, new AdError("empty placement id"));
            else listener.onAdLoaded(this);
        });
    }
}
