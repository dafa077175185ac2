/*
 * Builds a list of activity intents for a back stack. addParentStack walks the parent-activity
 * metadata one level at a time and slots the chain of parents into the list. Api16Impl passes an
 * intent array and flags straight to PendingIntent.getActivities, and iterator exposes the list in
 * its stored order.
 */
package app.dispatch;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class EasyPlexClickListener implements Iterable<Intent> {
    public final ArrayList<Intent> stack = new ArrayList<>();
    public final Context context;

    public interface SupportParentProvider {
        Intent getSupportParentActivityIntent();
    }

    public static final class Api16Impl {
        public static PendingIntent getActivities(Context context, int i, Intent[] intentArr, int i2, Bundle bundle) {
            return PendingIntent.getActivities(context, i, intentArr, i2, bundle);
        }
    }

    public EasyPlexClickListener(Context context) {
        this.context = context;
    }

    @Override // java.lang.Iterable
    @Deprecated
    public final Iterator<Intent> iterator() {
        return this.stack.iterator();
    }

    // Inserts the component's chain of parent activities ahead of the entries added so far
    public final EasyPlexClickListener addParentStack(ComponentName componentName) {
        // Every parent is inserted at the size taken before the loop, so the highest ancestor ends
        // up first. For a list [X] and a component with parent B and grandparent C, the list
        // becomes [X, C, B]; the component itself is not added.
        int size = this.stack.size();
        try {
            Intent b = androidx.core.app.NavUtils.getParentActivityIntent(this.context, componentName);
            while (b != null) {
                this.stack.add(size, b);
                b = androidx.core.app.NavUtils.getParentActivityIntent(this.context, b.getComponent());
            }
            return this;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }
}
