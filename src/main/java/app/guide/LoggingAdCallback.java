/*
 * Logs each b1.w_2 hook; c and d also call the static AdDisplayHelper.pendingCallback, which must
 * be set by then.
 */
package app.guide;

import android.util.Log;

public final class LoggingAdCallback extends b1.w_2 {
    @Override
    public void c() {
        Log.d("TAG", "The ad was dismissed.");
        AdDisplayHelper.pendingCallback.onComplete();
    }

    @Override
    public void e() {
        // Later reads of the static interstitialAd see null once e has run.
        AdDisplayHelper.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void d() {
        Log.d("TAG", "The ad failed to show.");
        AdDisplayHelper.pendingCallback.onComplete();
    }
}
