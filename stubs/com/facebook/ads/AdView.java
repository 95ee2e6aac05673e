package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for Facebook's banner view, with no network: loadAd() shows a blank banner for a
 * non-empty placement id, through the main looper, and nothing for an empty one.
 */
public class AdView extends FrameLayout implements Ad {
    public final String placementId;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        if (placementId.isEmpty()) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            View banner = new View(getContext());
            banner.setMinimumHeight(50);
            addView(banner);
        });
    }
}
