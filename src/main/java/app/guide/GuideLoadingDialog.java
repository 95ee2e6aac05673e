package app.guide;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import org.belvirex.puremanager.downloadertipss.R;

public final class GuideLoadingDialog extends Dialog {

    public GuideLoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.guide_load);
        // Because it is not cancelable, only an explicit dismiss() closes it.
        setCancelable(false);
    }
}
