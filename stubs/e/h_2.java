package e;

import android.app.Activity;

/**
 * Stand-in for AppCompat's activity base class (obfuscated name): here a plain Activity.
 */
public class h_2 extends Activity {
}
