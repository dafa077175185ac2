package app.featured;

import android.content.Context;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The Cast framework on a phone with Google Play services and no Cast device near: the host has no Play services
 * module to load the framework from, so the shared context is one whose session manager has no current session.
 */
@Implements(CastContext.class)
public class NoCastDevice {
    @Implementation
    protected static CastContext getSharedInstance(Context context) {
        return Shadow.newInstanceOf(CastContext.class);
    }

    @Implementation
    protected SessionManager getSessionManager() {
        return Shadow.newInstanceOf(SessionManager.class);
    }

    @Implements(SessionManager.class)
    public static class NoSession {
        @Implementation
        protected CastSession getCurrentCastSession() {
            return null;
        }
    }
}
