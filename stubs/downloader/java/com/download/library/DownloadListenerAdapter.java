/* Stand-in for the Justson Downloader (com.github.Justson:Downloader, package com.download.library),
   which this build does not get from its registry: the listener a caller extends to follow a download.
   Both methods are called on the main thread. */
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {
    /** downloaded and total in bytes (total 0 when the server did not say), usedTime in milliseconds. */
    public void onProgress(String url, long downloaded, long total, long usedTime) {
    }

    /**
     * Called once when the download ended: throwable is null on success; path is the target file.
     * The return value (whether the caller handled the result) changes nothing here.
     */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
