package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for MoPub's banner view, with no network: loadAd() shows a blank banner for a non-empty
 * unit id, through the main looper, and nothing for an empty one.
 */
public class MoPubView extends FrameLayout {
    public String adUnitId = "";

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        if (adUnitId.isEmpty()) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            View banner = new View(getContext());
            banner.setMinimumHeight(50);
            addView(banner);
        });
    }
}
