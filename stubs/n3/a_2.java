package n3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b1.w_2;
import m3.d_2;
import m3.k_2;

/**
 * Stand-in for AdMob's app-open ad (obfuscated name), with no network: a() loads a blank ad for a
 * non-empty unit id and fails with code 1 for an empty one; b() shows it, and it reports shown,
 * then dismissed. Callbacks arrive through the main looper.
 */
public class a_2 {

    public static void a(Context context, String unitId, d_2 request, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId.isEmpty()) callback.c(new k_2(1, "empty ad unit id"));
            else callback.d(new a_2());
        });
    }

    public void b(Activity activity, w_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.e();
            callback.c();
        });
    }

    /** The load callback: d(ad) loaded, c(error) failed. */
    public abstract static class a_3 {
        public void d(a_2 ad) {
        }

        public void c(k_2 error) {
        }
    }
}
