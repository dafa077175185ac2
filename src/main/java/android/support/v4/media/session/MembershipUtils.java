package android.support.v4.media.session;

import app.prefs.AuthManager;

/**
 * The signed-in user's membership as the player reads it: 1 for a premium (VIP) account, 0
 * otherwise (the same value as d_2.a).
 */
public final class MembershipUtils {

    private MembershipUtils() {
    }

    public static int getStatus(AuthManager authManager) {
        return d_2.a(authManager);
    }
}
