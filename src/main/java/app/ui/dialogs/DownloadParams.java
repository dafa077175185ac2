package app.ui.dialogs;

import android.net.Uri;

import androidx.databinding.BaseObservable;

/**
 * What the add-download dialog collects for a new download. Observable: notifyPropertyChanged(6)
 * tells that {@link #dirPath} changed.
 */
public class DownloadParams extends BaseObservable {
    public static final int FIELD_URL = 1;
    public static final int FIELD_FILE_NAME = 2;
    public static final int FIELD_TOTAL_BYTES = 3;
    public static final int FIELD_DIR_PATH = 6;

    public String url;
    public String fileName;
    public String title;
    public String description;
    public String mimeType = "application/octet-stream";
    public String etag;
    public String referer;
    public String userAgent;
    public String checksum;
    public Uri dirPath;
    public long totalBytes = -1;
    /** How many connections the download may use. */
    public int count = 1;
    public boolean partialSupport;
    public boolean unmeteredConnectionsOnly;
    public boolean retry = true;
    /** Set by the last free-space check, in bytes. */
    public long requiredSpace;
    public long freeSpace;
}
