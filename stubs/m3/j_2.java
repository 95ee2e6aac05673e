package m3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's older interstitial (obfuscated name), with no network: b() loads a blank ad
 * for a non-empty unit id (c) and fails with code 1 for an empty one; e() shows a loaded ad, which
 * closes at once. The listener (d) hears through the main looper.
 */
public class j_2 {
    public String unitId = "";
    public b_2 listener;
    public boolean loaded;

    public j_2(Context context) {
    }

    public void c(String adUnitId) {
        unitId = adUnitId;
    }

    public void d(b_2 adListener) {
        listener = adListener;
    }

    public void b(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !unitId.isEmpty();
            if (loaded) listener.C();
            else listener.u(1);
        });
    }

    public void e() {
        if (!loaded) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> listener.i());
    }
}
