/* Stand-in for the Justson Downloader (com.github.Justson:Downloader, package com.download.library),
   which this build does not get from its registry: the entry point that starts a download request. */
package com.download.library;

import android.content.Context;

public final class DownloadImpl {
    private static DownloadImpl instance;

    private final Context context;

    private DownloadImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized DownloadImpl getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context can't be null .");
        }
        if (instance == null) {
            instance = new DownloadImpl(context);
        }
        return instance;
    }

    /** Starts describing a download of url; finish it with {@link ResourceRequest#enqueue()}. */
    public ResourceRequest url(String url) {
        return new ResourceRequest(context, url);
    }
}
