/* Stand-in for OneSignal 4.x (com.onesignal:OneSignal), which this build does not use:
   registers with no server, never receives a notification; the device state has no user id. */
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum LOG_LEVEL {
        NONE,
        VERBOSE
    }

    public interface PromptForPushNotificationPermissionResponseHandler {
        void response(boolean accepted);
    }

    private static Context appContext;

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        // nothing is logged
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String appId) {
        // no registration with any server
    }

    /** null until initWithContext was called, as the SDK answers. */
    public static OSDeviceState getDeviceState() {
        if (appContext == null) {
            return null;
        }
        return new OSDeviceState(OSDeviceState.systemNotificationsEnabled(appContext));
    }

    public static void promptForPushNotifications(boolean fallbackToSettings,
            PromptForPushNotificationPermissionResponseHandler handler) {
        // no prompt is shown; the permission stays as it is
    }
}
