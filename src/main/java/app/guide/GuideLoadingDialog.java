/*
 * A dialog with no title bar that shows the guide_load layout and can't be cancelled by the user.
 */
package app.guide;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import org.belvirex.puremanager.downloadertipss.R;

public final class GuideLoadingDialog extends Dialog {

    public GuideLoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.guide_load);
        // Back presses and outside touches don't close it, so only an explicit dismiss call does.
        setCancelable(false);
    }
}
