package androidx.activity.result;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

/**
 * Helpers that the shrinker moved out of the screens and parked under this package name: a dialog's
 * window set-up, copying its attributes into layout params, and the start of a text built by appending.
 */
public final class d_2 {

    private d_2() {
    }

    /** Requests the window feature, sets the layout and whether the dialog can be cancelled; returns its window. */
    public static Window c(Dialog dialog, int feature, int layoutRes, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /** A StringBuilder holding the three parts one after another. */
    public static StringBuilder g(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** Copies the dialog window's current attributes into params. */
    public static void i(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
