/*
 * Reacts to a MoPub native ad request. On success it creates an ad view for the given layout,
 * renders it, prepares it and appends it to the layout. On failure it only logs the error code.
 */
package app.guide;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

public final class NativeAdLoadListener
        implements MoPubNative.MoPubNativeNetworkListener {

    public final Context context;
    public final LinearLayout layout;

    public NativeAdLoadListener(Context context, LinearLayout layout) {
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        View view = nativeAd.createAdView(context, layout);
        nativeAd.renderAdView(view);
        // prepare runs after renderAdView, so the view it is given is already filled.
        nativeAd.prepare(view);
        // Views are only appended, never removed, so each successful load adds one more view to
        // the layout.
        layout.addView(view);
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        Log.e("LockUpMopub", "onNativeFail: " + errorCode.toString());
    }
}
