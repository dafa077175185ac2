package com.cydelin.ui.animes;

import android.content.Context;
import android.view.KeyEvent;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The Cast framework as on a device with Google Play services and no Cast device near: the host has no Play
 * services, so the real {@code CastContext.getSharedInstance} throws. Test-side only.
 */
public final class CastShadows {
    private CastShadows() {}

    @Implements(CastContext.class)
    public static class ShadowCastContext {
        private static CastContext shared;
        private SessionManager sessions;

        @Implementation
        protected void __constructor__(Context context, com.google.android.gms.cast.framework.CastOptions options,
                List<?> providers, com.google.android.gms.internal.cast.zzaj zzaj) {}

        @Implementation
        protected static CastContext getSharedInstance(Context context) {
            if (shared == null) {
                shared = ReflectionHelpers.callConstructor(CastContext.class,
                        ClassParameter.from(Context.class, context),
                        ClassParameter.from(com.google.android.gms.cast.framework.CastOptions.class, null),
                        ClassParameter.from(List.class, null),
                        ClassParameter.from(com.google.android.gms.internal.cast.zzaj.class, null));
            }
            return shared;
        }

        @Implementation
        protected SessionManager getSessionManager() {
            if (sessions == null) {
                sessions = new SessionManager(null, null);
            }
            return sessions;
        }

        @Implementation
        protected void addCastStateListener(CastStateListener listener) {}

        @Implementation
        protected void removeCastStateListener(CastStateListener listener) {}

        @Implementation
        protected boolean onDispatchVolumeKeyEventBeforeJellyBean(KeyEvent event) {
            return false;
        }
    }

    @Implements(SessionManager.class)
    public static class ShadowSessionManager {
        @Implementation
        protected CastSession getCurrentCastSession() {
            return null;
        }

        @Implementation
        protected void addSessionManagerListener(SessionManagerListener listener, Class type) {}

        @Implementation
        protected void removeSessionManagerListener(SessionManagerListener listener, Class type) {}
    }
}
