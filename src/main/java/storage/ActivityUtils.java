package storage;

import android.content.Context;

/**
 * Hands out the app's single {@link Storage}.
 */
public final class ActivityUtils {
    private static volatile Storage storage;

    private ActivityUtils() {
    }

    public static Storage storageFor(Context context) {
        Storage result = storage;
        if (result == null) {
            synchronized (ActivityUtils.class) {
                result = storage;
                if (result == null) {
                    result = new StorageRoot(context);
                    storage = result;
                }
            }
        }
        return result;
    }
}
