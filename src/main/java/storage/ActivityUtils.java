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

    /** The download manager's file system: the one {@link StorageRoot} of {@link #storageFor}. */
    public static StorageRoot getFileSystem(Context context) {
        return (StorageRoot) storageFor(context);
    }

    public static DeviceInfo getDeviceInfo(Context context) {
        return new DeviceInfo();
    }

    /** What the device tells about itself. */
    public static final class DeviceInfo {
        /** The platform's default HTTP user agent ("http.agent"), null where the platform set none. */
        public String getUserAgent() {
            return System.getProperty("http.agent");
        }
    }
}
