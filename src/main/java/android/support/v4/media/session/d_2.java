package android.support.v4.media.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import app.prefs.AuthManager;

/**
 * Helpers that the shrinker moved out of the screens and parked under this package name: the signed-in user's
 * premium flag, a dialog window's transparent background, and a boolean preference stored under a string key.
 */
public final class d_2 {

    private d_2() {
    }

    /** The user's premium flag: 1 for a premium (VIP) account, 0 otherwise. */
    public static int a(AuthManager authManager) {
        return authManager.getUser().getPremium();
    }

    /** Gives the dialog window a see-through background and returns new layout params to copy its attributes into. */
    public static WindowManager.LayoutParams b(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }

    /** Stores value under the preference key that the string resource keyRes names. */
    public static void k(Context context, int keyRes, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(context.getString(keyRes), value).apply();
    }

    /** A string builder that starts with first followed by second (episode rows: the title, then a line break). */
    public static StringBuilder i(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
