package storage;

/**
 * File-system helpers of the download manager's file chooser: where browsing starts and how a new
 * file's name is made safe.
 */
public interface Storage {

    /**
     * Absolute path of the folder the chooser falls back to when it has no usable start folder.
     */
    String rootPath();

    /**
     * Returns the name with every character a file system rejects replaced by '_'.
     */
    String sanitizeName(String name);

    /**
     * Returns the name ending in "." + extension, unless it already ends so.
     */
    String withExtension(String name, String extension);
}
