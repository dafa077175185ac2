package l6;

import android.app.Activity;

import dagger.android.AndroidInjection;

/** dagger-android's AndroidInjection under the name the shrunk build gave it: {@code j} is inject(Activity). */
public final class e_2 {
    private e_2() {
    }

    public static void j(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
