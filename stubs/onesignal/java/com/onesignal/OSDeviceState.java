/* Stand-in for OneSignal 4.x's OSDeviceState (com.onesignal:OneSignal), which this build does not use:
   a device that is not subscribed and has no user id; notifications-enabled mirrors the system setting. */
package com.onesignal;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class OSDeviceState {

    private final boolean notificationsEnabled;

    OSDeviceState(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    static boolean systemNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public boolean areNotificationsEnabled() {
        return notificationsEnabled;
    }
}
