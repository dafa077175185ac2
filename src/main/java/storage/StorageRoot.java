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

    /** The public Downloads folder of shared storage, or the app's own Downloads folder when it is not mounted. */
    public String getDefaultDownloadPath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (downloads != null) {
                return downloads.getAbsolutePath();
            }
        }
        File own = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return (own != null ? own : new File(appContext.getFilesDir(), Environment.DIRECTORY_DOWNLOADS)).getAbsolutePath();
    }

    /** The name with every character a file name may not hold replaced (see {@link #sanitizeName}). */
    public String makeValidName(String name) {
        return sanitizeName(name);
    }

    /** The file named name inside the folder dir (a file: or a document tree content: URI), or null when it does not exist. */
    public android.net.Uri getFileUri(android.net.Uri dir, String name) {
        if (dir == null || name == null) {
            return null;
        }
        if ("file".equals(dir.getScheme())) {
            File file = new File(dir.getPath(), name);
            return file.exists() ? android.net.Uri.fromFile(file) : null;
        }
        androidx.documentfile.provider.DocumentFile tree = androidx.documentfile.provider.DocumentFile.fromTreeUri(appContext, dir);
        androidx.documentfile.provider.DocumentFile file = tree == null ? null : tree.findFile(name);
        return file == null ? null : file.getUri();
    }

    public void deleteFile(android.net.Uri uri) throws java.io.FileNotFoundException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            if (!file.exists()) {
                throw new java.io.FileNotFoundException(uri.toString());
            }
            file.delete();
        } else {
            android.provider.DocumentsContract.deleteDocument(appContext.getContentResolver(), uri);
        }
    }

    public final FileSystems fileSystems = new FileSystems();

    /** Picks the file system that serves a URI: plain files for file:, the document provider otherwise. */
    public final class FileSystems {
        public FileSystem forUri(android.net.Uri uri) {
            return new FileSystem("file".equals(uri.getScheme()));
        }
    }

    public final class FileSystem {
        private final boolean plainFile;

        FileSystem(boolean plainFile) {
            this.plainFile = plainFile;
        }

        /**
         * Makes sure the folder can be written to: a plain folder must exist (it is created if
         * missing), a document tree keeps the read and write permission the picker granted.
         */
        public void openDirectory(android.net.Uri uri) throws java.io.IOException {
            if (plainFile) {
                File dir = new File(uri.getPath());
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new java.io.IOException("Cannot open folder " + uri);
                }
            } else {
                appContext.getContentResolver().takePersistableUriPermission(uri,
                        android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION | android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }
}
