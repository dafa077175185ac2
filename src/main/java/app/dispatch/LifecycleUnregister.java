/*
 * Wraps a single unregisterActivityLifecycleCallbacks call as a Runnable, so removing a callbacks
 * object from the application can be posted and run later.
 */
package app.dispatch;

import android.app.Application;

public final class LifecycleUnregister implements Runnable {
    public final Application application;
    public final GoProClickListener.ActivityCallbacks callback;

    public LifecycleUnregister(Application application, GoProClickListener.ActivityCallbacks callback) {
        this.application = application;
        this.callback = callback;
    }

    @Override
    public final void run() {
        application.unregisterActivityLifecycleCallbacks(callback);
    }
}
