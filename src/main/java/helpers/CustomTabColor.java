package helpers;

import android.app.Activity;

import app.guide.AdDisplayHelper;

/**
 * The toolbar colour of the custom tabs that the promo links open.
 */
public final class CustomTabColor {

    public static int resolve(Activity activity) {
        return AdDisplayHelper.accentColor;
    }
}
