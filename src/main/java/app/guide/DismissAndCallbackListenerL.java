package app.guide;

import android.app.Dialog;
import android.view.View;

public final class DismissAndCallbackListenerL implements View.OnClickListener {

    public final AdDisplayHelper.AdDisplayCallback callback;
    public final Dialog dialog;

    public DismissAndCallbackListenerL(AdDisplayHelper.AdDisplayCallback callback,
                                       Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // onComplete runs while the dialog is still showing. The dismiss comes after it.
        callback.onComplete();
        dialog.dismiss();
    }
}
