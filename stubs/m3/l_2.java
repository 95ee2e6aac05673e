package m3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for AdMob's native ad (obfuscated name), with no network: a() loads a blank ad for a
 * non-empty unit id and hands it to the callback through the main looper; an empty id loads
 * nothing. b() is its video controller, c() its view.
 */
public class l_2 {
    public final p_2 videoController = new p_2();

    public static void a(Context context, String unitId, d_2 request, a_2 callback) {
        if (unitId.isEmpty()) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new l_2()));
    }

    public p_2 b() {
        return videoController;
    }

    public View c(Context context) {
        View view = new View(context);
        view.setMinimumHeight(150);
        return view;
    }

    public interface a_2 {
        void a(l_2 ad);
    }
}
