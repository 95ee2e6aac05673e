package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for MoPub's native ad: its view is a plain blank view; rendering and preparing it do
 * nothing more.
 */
public class NativeAd {
    public View createAdView(Context context, ViewGroup parent) {
        View view = new View(context);
        view.setMinimumHeight(150);
        return view;
    }

    public void renderAdView(View view) {
    }

    public void prepare(View view) {
    }
}
