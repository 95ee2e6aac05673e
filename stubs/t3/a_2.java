package t3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b1.w_2;
import m3.d_2;
import m3.k_2;

/**
 * Stand-in for AdMob's interstitial (obfuscated name), with no network: a() loads a blank ad for a
 * non-empty unit id and fails with code 1 for an empty one; b() shows it, and its full-screen
 * callback (c) hears shown, then dismissed. Callbacks arrive through the main looper.
 */
public class a_2 {
    public w_2 callback;

    public static void a(Context context, String unitId, d_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId.isEmpty()) loadCallback.a(new k_2(1, "empty ad unit id"));
            else loadCallback.b(new a_2());
        });
    }

    public void c(w_2 fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void b(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.e();
            callback.c();
        });
    }
}
