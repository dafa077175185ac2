package com.bumptech.glide;

import android.content.Context;

import app.ui.AppRequestManager;

/**
 * Glide's entry (the generated GlideApp) under the name the shrunk build gave it: {@code f} is
 * with(Context), typed as the app's AppRequestManager that the generated module hands out.
 */
public final class c_2 {
    private c_2() {
    }

    public static AppRequestManager f(Context context) {
        return images.ActivityUtils.with(context);
    }
}
