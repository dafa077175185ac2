/* Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which this build does not use:
   events are dropped, nothing is recorded or sent. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // dropped: no analytics in this build
    }

    public static class Param {
        public static final String ITEM_ID = "item_id";

        private Param() {
        }
    }
}
