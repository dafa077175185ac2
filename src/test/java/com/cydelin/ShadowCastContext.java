/*
 * Robolectric shadows stand in for the Cast framework's CastContext and SessionManager, so screens
 * can fetch the shared Cast context without the module loading. The shadowed constructors do
 * nothing, so objects built through ReflectionHelpers with null arguments come up empty.
 * getSharedInstance caches one context in a static field until reset clears it. Each
 * getSessionManager call builds a new manager whose current session is always null.
 */
package com.cydelin;

import android.content.Context;
import android.view.KeyEvent;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.SessionProvider;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * A phone with Google Play services but no Cast device nearby: the Cast framework's context is there (under
 * Robolectric its module cannot load), with no session. Tests that open a screen which takes the Cast context
 * unconditionally use it with {@code instrumentedPackages = "com.google.android.gms.cast.framework"}.
 */
@Implements(value = CastContext.class, isInAndroidSdk = false)
public class ShadowCastContext {
    /**
     * Shared across calls within a test; only reset clears it.
     */
    private static CastContext instance;

    @Implementation
    protected void __constructor__(Context context, CastOptions options, List<SessionProvider> providers,
            com.google.android.gms.internal.cast.zzaj router) {}

    @Implementation
    protected static CastContext getSharedInstance(Context context) {
        if (instance == null) {
            // Passes null options, providers and router: the shadowed constructor ignores every
            // argument, so nothing reads them.
            instance = ReflectionHelpers.callConstructor(CastContext.class, ClassParameter.from(Context.class, context),
                    ClassParameter.from(CastOptions.class, null), ClassParameter.from(List.class, null),
                    ClassParameter.from(com.google.android.gms.internal.cast.zzaj.class, null));
        }
        return instance;
    }

    @Implementation
    protected void addCastStateListener(CastStateListener listener) {}

    @Implementation
    protected void removeCastStateListener(CastStateListener listener) {}

    /**
     * Returns false, so the key event is reported as not consumed by Cast.
     */
    @Implementation
    protected boolean onDispatchVolumeKeyEventBeforeJellyBean(KeyEvent event) {
        return false;
    }

    @Implementation
    protected SessionManager getSessionManager() {
        // Not cached: each call yields a fresh manager, built with null arguments that its
        // shadowed constructor drops.
        return ReflectionHelpers.callConstructor(SessionManager.class,
                ClassParameter.from(com.google.android.gms.cast.framework.zzal.class, null), ClassParameter.from(Context.class, null));
    }

    /**
     * Robolectric calls this between tests, so no context built on an earlier test's application
     * carries over.
     */
    @org.robolectric.annotation.Resetter
    public static void reset() {
        instance = null;
    }

    /** The session manager of that context: no session, listeners taken and dropped. */
    @Implements(value = SessionManager.class, isInAndroidSdk = false)
    public static class ShadowSessionManager {
        @Implementation
        protected void __constructor__(com.google.android.gms.cast.framework.zzal delegate, Context context) {}

        @Implementation
        protected CastSession getCurrentCastSession() {
            return null;
        }

        /**
         * Listeners are neither stored nor called, so no session event ever reaches them.
         */
        @Implementation
        protected void addSessionManagerListener(SessionManagerListener listener, Class type) {}

        @Implementation
        protected void removeSessionManagerListener(SessionManagerListener listener, Class type) {}
    }
}
