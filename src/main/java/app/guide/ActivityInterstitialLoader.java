package app.guide;

import android.app.Activity;

/**
 * Same behavior as ActivityAdLoader: callback.onComplete runs on load failure and from overrides d
 * and c. Override e only closes the loading dialog.
 */
public final class ActivityInterstitialLoader
        extends n3.a_2.a_3 {

    public final Activity activity;
    public final AdDisplayHelper.AdDisplayCallback callback;

    public ActivityInterstitialLoader(Activity activity, AdDisplayHelper.AdDisplayCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void d(n3.a_2 ad) {
        // AdDisplayHelper.loadingDialog must be non-null when e runs.
        ad.b(activity, new b1.w_2() {
            @Override
            public void e() {
                if (AdDisplayHelper.loadingDialog.isShowing()) {
                    AdDisplayHelper.loadingDialog.dismiss();
                }
            }

            @Override
            public void d() {
                callback.onComplete();
            }

            @Override
            public void c() {
                callback.onComplete();
            }
        });
    }



    @Override
    public void c(m3.k_2 adError) {
        callback.onComplete();
    }
}
