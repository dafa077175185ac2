package app.downloadinfo;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * One download of the app's download manager (table "download_info"): where it comes from, where
 * it goes and how far it got. The status codes are HTTP-like: 190 pending, 192 running, 193 paused,
 * 194 waiting to retry, 195 waiting for the network, 200 finished, 4xx/5xx failed (490 bad
 * checksum).
 */
@Entity(tableName = "download_info")
public class DownloadTaskInfo {
    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_WAITING_TO_RETRY = 194;
    public static final int STATUS_WAITING_FOR_NETWORK = 195;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_BAD_CHECKSUM = 490;
    public static final int STATUS_UNKNOWN_ERROR = 491;

    @PrimaryKey
    @NonNull
    public UUID id = UUID.randomUUID();
    /** The folder the file is saved in (a file: or document tree content: URI). */
    public Uri dirPath;
    public String url;
    public String fileName;
    public String title;
    public String alternateTitle;
    public String description;
    public String mimeType = "application/octet-stream";
    public String userAgent;
    public String referer;
    /** Hex MD5 or SHA-256 of the finished file, empty when not checked. */
    public String checksum;
    public long totalBytes = -1;
    public long downloadedBytes;
    public int statusCode = STATUS_PENDING;
    public String statusMsg;
    public boolean unmeteredConnectionsOnly;
    public boolean retry = true;
    public int numFailed;
    public long dateAdded = System.currentTimeMillis();

    public DownloadTaskInfo() {
    }

    @Ignore
    public DownloadTaskInfo(Uri dirPath, String url, String fileName) {
        this.dirPath = dirPath;
        this.url = url;
        this.fileName = fileName;
    }

    /** A finished status: success or an error, not pending, running, paused or waiting. */
    public static boolean isFinished(int statusCode) {
        return statusCode >= STATUS_SUCCESS;
    }
}
