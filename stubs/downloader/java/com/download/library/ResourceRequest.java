/* Stand-in for the Justson Downloader (com.github.Justson:Downloader, package com.download.library),
   which this build does not get from its registry: one download, fetched with OkHttp 3 on a background
   thread into the target file; progress and the result reach the listener on the main looper. */
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResourceRequest {
    private static final String TAG = "Download";
    /** Least time between two progress reports. */
    private static final long PROGRESS_INTERVAL_MS = 300;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Set<String> RUNNING = new HashSet<>();
    private static OkHttpClient client;

    private final Context context;
    private final String url;
    private File target;
    private DownloadListenerAdapter listener;
    private final java.util.Map<String, String> headers = new java.util.HashMap<>();
    private long connectTimeoutMs, readTimeoutMs, callTimeoutMs;

    ResourceRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public ResourceRequest target(File file) {
        this.target = file;
        return this;
    }

    /** The library shows a notification with the progress; this stand-in shows none. */
    public ResourceRequest setEnableIndicator(boolean enabled) {
        return this;
    }

    public ResourceRequest setDownloadListenerAdapter(DownloadListenerAdapter listener) {
        this.listener = listener;
        return this;
    }

    /** Adds the headers sent with the request. */
    public ResourceRequest addHeaders(java.util.Map<String, String> extra) {
        if (extra != null) {
            headers.putAll(extra);
        }
        return this;
    }

    /** Connect timeout, longest pause between two reads and longest whole download, in ms (0: the client's default). */
    public ResourceRequest setTimeouts(long connectMs, long readMs, long callMs) {
        this.connectTimeoutMs = connectMs;
        this.readTimeoutMs = readMs;
        this.callTimeoutMs = callMs;
        return this;
    }

    /** Starts the download in the background; a second request for a url still running is ignored. */
    public void enqueue() {
        if (TextUtils.isEmpty(url)) {
            throw new NullPointerException("url can't be empty .");
        }
        synchronized (RUNNING) {
            if (!RUNNING.add(url)) {
                Log.e(TAG, "task exists:" + url);
                return;
            }
        }
        final File file = target != null ? target : defaultTarget();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                download(file);
            }
        });
    }

    private File defaultTarget() {
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(url.hashCode());
        }
        return new File(new File(context.getCacheDir(), "download"), name);
    }

    private void download(File file) {
        long start = now();
        Throwable failure = null;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            for (java.util.Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            Request request = builder.build();
            try (Response response = requestClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                long total = Math.max(body.contentLength(), 0);
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                long downloaded = 0;
                long lastReport = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        downloaded += n;
                        long time = now();
                        if (time - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = time;
                            reportProgress(downloaded, total, time - start);
                        }
                    }
                }
                reportProgress(downloaded, total, now() - start);
            }
        } catch (Exception e) {
            failure = e;
        } finally {
            synchronized (RUNNING) {
                RUNNING.remove(url);
            }
        }
        reportResult(failure, Uri.fromFile(file));
    }

    private void reportProgress(final long downloaded, final long total, final long usedTime) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(url, downloaded, total, usedTime);
            }
        });
    }

    private void reportResult(final Throwable failure, final Uri path) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // created under the shrunk build's name (x8.b0_2), which listeners written against it expect
                listener.onResult(failure, path, url, new x8.b0_2());
            }
        });
    }

    private static long now() {
        return System.nanoTime() / 1000000L;
    }

    private OkHttpClient requestClient() {
        if (connectTimeoutMs <= 0 && readTimeoutMs <= 0 && callTimeoutMs <= 0) {
            return client();
        }
        OkHttpClient.Builder builder = client().newBuilder();
        if (connectTimeoutMs > 0) {
            builder.connectTimeout(connectTimeoutMs, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        if (readTimeoutMs > 0) {
            builder.readTimeout(readTimeoutMs, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        if (callTimeoutMs > 0) {
            builder.callTimeout(callTimeoutMs, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return builder.build();
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
