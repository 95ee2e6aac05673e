package app.guide;

import android.graphics.Color;

/**
 * Static state shared by the guide listeners. It must be set before they run.
 */
public final class GuideAds {

    public static AdListener adListener;
    public static int accentColor = Color.parseColor("#D81B60");
    public static GuideLoadingDialog loadingDialog;

    public interface AdListener {
    }
}
