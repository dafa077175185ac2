package storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * {@link Storage} on java.io.File: the root is the primary shared storage when it is mounted,
 * otherwise the app's own external (or internal) files folder.
 */
public final class StorageRoot implements Storage {
    /**
     * Characters that FAT/exFAT (SD cards, shared storage) and the path syntax don't allow in a
     * file name.
     */
    private static final String RESERVED_CHARS = "\"*/:<>?\\|";

    /**
     * Longest file name most Android file systems accept (counted in chars here).
     */
    private static final int MAX_NAME_LENGTH = 255;

    public final Context appContext;

    public StorageRoot(Context context) {
        Context app = context.getApplicationContext();
        this.appContext = app != null ? app : context;
    }

    @Override
    public String rootPath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File shared = Environment.getExternalStorageDirectory();
            if (shared != null) {
                return shared.getAbsolutePath();
            }
        }
        File own = appContext.getExternalFilesDir(null);
        if (own == null) {
            own = appContext.getFilesDir();
        }
        return own.getAbsolutePath();
    }

    @Override
    public String sanitizeName(String name) {
        if (name == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            sb.append(c < 0x20 || c == 0x7f || RESERVED_CHARS.indexOf(c) >= 0 ? '_' : c);
        }
        String result = sb.toString().trim();
        // "." and ".." name the folder itself or its parent, never a new file.
        if (result.equals(".") || result.equals("..")) {
            result = result.replace('.', '_');
        }
        if (result.length() > MAX_NAME_LENGTH) {
            result = result.substring(0, MAX_NAME_LENGTH);
        }
        return result;
    }

    @Override
    public String withExtension(String name, String extension) {
        if (name == null) {
            name = "";
        }
        if (extension == null) {
            return name;
        }
        String ext = extension.startsWith(".") ? extension.substring(1) : extension;
        if (ext.isEmpty() || name.toLowerCase().endsWith("." + ext.toLowerCase())) {
            return name;
        }
        return name + "." + ext;
    }
}
