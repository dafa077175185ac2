/* Stand-in for Facebook Login (com.facebook.android:facebook-login), which this build does not use:
   nobody is ever signed in, so logging out has nothing to do. */
package com.facebook.login;

public class LoginManager {

    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logOut() {
        // not signed in: nothing to clear
    }
}
