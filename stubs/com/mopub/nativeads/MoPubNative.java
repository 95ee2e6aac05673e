package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for MoPub's native ad loader, with no network: makeRequest() loads a blank NativeAd for
 * a non-empty unit id and fails for an empty one, through the main looper.
 */
public class MoPubNative {
    public final String adUnitId;
    public final MoPubNativeNetworkListener listener;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void makeRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) listener.onNativeFail(NativeErrorCode.INVALID_REQUEST);
            else listener.onNativeLoad(new NativeAd());
        });
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
