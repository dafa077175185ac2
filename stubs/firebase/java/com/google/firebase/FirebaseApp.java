/* Stand-in for Firebase core (com.google.firebase:firebase-common), which this build does not use:
   initialising contacts no service and reads no google-services configuration. */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
