package com.cydelin.ui.vallevo;

import android.content.Context;
import android.view.KeyEvent;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The Cast framework as on a device with Google Play services and no cast device in reach: the host has no
 * Play services module to load, so the shared context is a bare one whose session manager holds no session.
 * Needs the test's @Config(instrumentedPackages = "com.google.android.gms.cast.framework").
 */
@Implements(CastContext.class)
public class ShadowCastContext {
    private static CastContext instance;

    @Implementation
    public static CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = Shadow.newInstanceOf(CastContext.class);
        }
        return instance;
    }

    @Implementation
    protected SessionManager getSessionManager() {
        return Shadow.newInstanceOf(SessionManager.class);
    }

    @Implementation
    protected void addCastStateListener(CastStateListener listener) {}

    @Implementation
    protected void removeCastStateListener(CastStateListener listener) {}

    @Implementation
    protected boolean onDispatchVolumeKeyEventBeforeJellyBean(KeyEvent event) {
        return false;
    }

    /** A session manager with no session. */
    @Implements(SessionManager.class)
    public static class ShadowSessionManager {
        @Implementation
        protected CastSession getCurrentCastSession() {
            return null;
        }

        @Implementation
        protected <T extends com.google.android.gms.cast.framework.Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> cls) {}

        @Implementation
        protected <T extends com.google.android.gms.cast.framework.Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> cls) {}
    }
}
