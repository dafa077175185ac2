/* Stand-in for ironSource's logger (com.ironsource.sdk:mediationsdk), which this build does not use:
   writes to the Android log. */
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    ;

    public void verbose(String message) {
        Log.v("IronSource", name() + ": " + message);
    }
}
