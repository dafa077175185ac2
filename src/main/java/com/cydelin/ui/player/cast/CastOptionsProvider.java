/*
 * Builds the Cast framework's options each time it asks for them: it reads the receiver id from
 * the stored server settings, falls back to the default media receiver when that id is absent, and
 * points both the media notification and the expanded controller at the same activity.
 */
package com.cydelin.ui.player.cast;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.List;

import app.prefs.SettingsManager;

/**
 * The Cast framework's options (manifest meta-data
 * com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME): the receiver application is
 * the server settings' cast_app_id when one is set, else Google's default media receiver; the
 * media notification and the lock-screen controls open {@link ExpandedControlsActivity}.
 */
public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        // The id is read from the "Preferences" store when this method runs; nothing here caches
        // it.
        String receiverId = new SettingsManager(context.getSharedPreferences("Preferences", 0)).getSettings().getCastAppId();
        // TextUtils.isEmpty is true for both null and "", so a missing cast_app_id and a blank one
        // both fall back.
        if (TextUtils.isEmpty(receiverId)) {
            receiverId = CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID;
        }
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setTargetActivityClassName(ExpandedControlsActivity.class.getName())
                .build();
        // The notification's tap target and the expanded controller name the same activity class,
        // so both open the same controls.
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                .build();
        return new CastOptions.Builder()
                .setReceiverApplicationId(receiverId)
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
