/* Stand-in for AppLovin's SDK utilities (com.applovin:applovin-sdk), which this build does not use:
   the two screen helpers the app calls, computed from the device's own display metrics. */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils {

    private AppLovinSdkUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
