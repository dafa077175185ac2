/*
 * Backs a file-browser screen: it picks a starting folder, keeps the current folder in currentPath
 * and publishes that folder's entries as FileNode rows through nodes. In the shown code, loadPath
 * is the only method that sets both fields, and it always sets currentPath before listing, because
 * listFiles reads it. The constructor calls loadPath once, and navigateTo calls it after resolving
 * an entry name against the current folder. createFile makes an empty file in the current folder.
 * selection.mode decides whether the default path must be readable or writable, and whether plain
 * files are enabled in the listing.
 */
package app.detail;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import storage.ActivityUtils;
import storage.Storage;
import storage.StorageRoot;

public final class FileManagerViewModel extends ViewModel {
    public String defaultPath;
    public Exception lastError;
    public ObservableField<String> currentPath = new ObservableField<>();
    public MutableLiveData<List<FileNode>> nodes = new MutableLiveData<>();
    public final Context context;
    public FolderSelection selection;
    public Storage storage;

    public FileManagerViewModel(Context context, FolderSelection selection, String defaultPath) {
        this.context = context;
        this.selection = selection;
        this.storage = ActivityUtils.storageFor(context);
        this.defaultPath = defaultPath;
        // An empty or null initialPath falls back to defaultPath when that path exists and is
        // accessible; otherwise, or when defaultPath is null, it falls back to the storage root.
        String startPath = selection.initialPath;
        if (TextUtils.isEmpty(startPath)) {
            if (defaultPath != null) {
                File file1 = new File(defaultPath);
                // Mode 0 needs read access; every other mode needs write access, so a read-only
                // default folder is skipped in mode 1.
                boolean canAccess = selection.mode == 0 ? file1.canRead() : file1.canWrite();
                startPath = (file1.exists() && canAccess) ? defaultPath : ((StorageRoot) this.storage).rootPath();
            } else {
                startPath = ((StorageRoot) this.storage).rootPath();
            }
        }
        try {
            // Canonicalizing resolves "." and ".." segments before the first load. If
            // getCanonicalPath throws, loadPath is skipped, and currentPath and nodes stay unset.
            File file = startPath != null ? new File(startPath) : null;
            loadPath(file != null ? file.getCanonicalPath() : startPath);
        } catch (IOException e) {
            Log.e("d", Log.getStackTraceString(e));
        }
    }

    /**
     * Returns a file Uri for a new empty file in the current folder, or null when an existing file
     * can't be deleted, creation fails or I/O throws. It throws SecurityException when the folder
     * isn't writable. A null or empty name falls back to selection.defaultName, and both branches
     * sanitize the name before appending selection.extension.
     */
    public final Uri createFile(String name) throws SecurityException {
        String fileName;
        if (TextUtils.isEmpty(name)) {
            fileName = ((StorageRoot) this.storage).withExtension(((StorageRoot) this.storage).sanitizeName(this.selection.defaultName), this.selection.extension);
        } else {
            fileName = ((StorageRoot) this.storage).withExtension(((StorageRoot) this.storage).sanitizeName(name), this.selection.extension);
        }
        File newFile = new File(this.currentPath.get(), fileName);
        if (!newFile.getParentFile().canWrite()) {
            throw new SecurityException("Permission denied");
        }
        try {
            // An existing file of the same name is replaced
            if (newFile.exists() && !newFile.delete()) {
                return null;
            }
            // createNewFile returns false if something recreated the file after the delete, and
            // that case yields null.
            if (newFile.createNewFile()) {
                return Uri.fromFile(newFile);
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns an empty list for a null, missing or non-directory path. Otherwise it adds a ".."
     * row first (except at "/"), then one row per entry in File.listFiles order, unsorted.
     * Directories are always enabled. Any exception returns the rows collected so far.
     */
    public final List<FileNode> listFiles() {
        List<FileNode> fileNodeArray = new ArrayList<>();
        String path = this.currentPath.get();
        if (path == null) {
            return fileNodeArray;
        }
        try {
            File file2 = new File(path);
            if (file2.exists()) {
                if (!file2.isDirectory()) {
                    return fileNodeArray;
                }
                // The ".." row is a plain name; navigateTo resolves it through getCanonicalPath,
                // so "/sdcard/Music" plus ".." loads "/sdcard".
                if (!file2.getPath().equals("/")) {
                    fileNodeArray.add(0, new FileNode("..", 0, true));
                }
                File[] files = file2.listFiles();
                // File.listFiles returns null when the folder can't be read, leaving only the ".."
                // row.
                if (files == null) {
                    return fileNodeArray;
                }
                for (File file3 : files) {
                    if (file3.isDirectory()) {
                        fileNodeArray.add(new FileNode(file3.getName(), 0, true));
                    } else {
                        // Files are selectable only in mode 0
                        fileNodeArray.add(new FileNode(file3.getName(), 1, this.selection.mode == 0));
                    }
                }
            }
        } catch (Exception e) {
        }
        return fileNodeArray;
    }

    /**
     * The item is joined to currentPath and canonicalized. A target that isn't an existing
     * directory loads defaultPath instead, and a null defaultPath leaves the view unchanged. An
     * unreadable directory throws before any state changes.
     */
    public final void navigateTo(String item) throws IOException, SecurityException {
        File newFile = new File(this.currentPath.get(), item);
        String canonicalPath = newFile.getCanonicalPath();
        if (!newFile.exists() || !newFile.isDirectory()) {
            canonicalPath = this.defaultPath;
        } else if (!newFile.canRead()) {
            throw new SecurityException("Permission denied");
        }
        loadPath(canonicalPath);
    }

    /**
     * A null path is ignored, keeping the previous folder and rows. LiveData.setValue must run on
     * the main thread.
     */
    public final void loadPath(String path) {
        if (path == null) {
            return;
        }
        this.currentPath.set(path);
        this.nodes.setValue(listFiles());
    }
}
