package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Facebook's native ad renderer: a loaded ad is a plain blank view.
 */
public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        View view = new View(context);
        view.setMinimumHeight(150);
        return view;
    }
}
