package com.applovin.exoplayer2;

import android.os.Bundle;

import app.prefs.SettingsManager;
import x5.SettingsResponse;

/**
 * The app's own helper (R8 filed it under ExoPlayer's package): puts one request header taken from
 * the server settings into the header bundle handed to an external player.
 */
public final class h0_2 {
    private h0_2() {
    }

    /** "Referer" gets the settings' referer, any other key (the callers pass "User-Agent") the user agent. */
    public static void j(SettingsManager settings, Bundle headers, String key) {
        SettingsResponse values = settings.getSettings();
        headers.putString(key, "Referer".equals(key) ? values.getReferer() : values.getUserAgent());
    }

    /** The device's default User-Agent (the WebView's) under key, for callers that hold only a Context. */
    public static void j(android.content.Context context, Bundle headers, String key) {
        headers.putString(key, android.webkit.WebSettings.getDefaultUserAgent(context));
    }
}
