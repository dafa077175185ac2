package app.dispatch;

import android.app.Application;

/**
 * Holder of the activity-lifecycle callbacks that LifecycleUnregister removes and ValueAssigner
 * writes a token into (the shape of androidx.core's ActivityRecreator lifecycle check: the token
 * names the activity being recreated, and the callbacks are unregistered once it is done).
 */
public final class GoProClickListener {
    private GoProClickListener() {
    }

    /** Lifecycle callbacks that carry the token of the activity they watch. */
    public abstract static class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        public Object token;
    }
}
