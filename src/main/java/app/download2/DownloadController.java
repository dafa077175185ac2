/*
 * Manages downloads as a process-wide singleton. runTask registers a DownloadThread in
 * runningTasks and hands it to a cached thread pool; the thread reads its record, streams the
 * body, saves the status through the repository and reports how it ended. Stopping is cooperative:
 * pauseTask, changeParams and deleteDownload only set a reason, which the copy loop checks between
 * buffers. runningTasks, queue and pendingParams are shared between caller threads and download
 * threads, and the maps are concurrent for that reason.
 */
package app.download2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.download3.DownloadRepository;
import app.downloadinfo.DownloadTaskInfo;
import app.settings.PreferenceStore;
import com.cydelin.ui.downloadmanager.core.storage.AppDatabase;
import com.cydelin.ui.downloadmanager.service.DownloadService;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import store.IdPair;

/**
 * The download manager's engine: runs at most {@link #MAX_ACTIVE_DOWNLOADS} downloads at a time
 * (the others wait in {@link #queue}), fetches each over HTTP into its folder (continuing a
 * partial file with a Range request), keeps its progress in the database and tells
 * {@link #listeners}. When a download thread ends, the finished-task dispatcher
 * ({@code CallbackDispatcher} kind 0) starts the next queued one and follows up with an
 * {@link IdPair}: count 0 = ended (its info is read again), 1 = stopped to apply params,
 * 2 = paused.
 */
public final class DownloadController {
    /**
     * Compared with runningTasks.size(); with three downloads running, a fourth runTask goes into
     * the queue.
     */
    public static final int MAX_ACTIVE_DOWNLOADS = 3;
    /**
     * END_CHANGE_PARAMS and END_PAUSED are also the values stop() receives, so a stopReason of -1
     * means no stop was asked for.
     */
    public static final int END_FINISHED = 0;
    public static final int END_CHANGE_PARAMS = 1;
    public static final int END_PAUSED = 2;
    private static final String TAG = "DownloadController";
    private static final long SAVE_INTERVAL_MS = 1000;

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * controller.
     */
    public static volatile DownloadController instance;

    /**
     * Both context fields hold the same application context, just as repo and repository hold the
     * same repository.
     */
    public final Context appContext;
    public final Context context;
    public final DownloadRepository repo;
    public final DownloadRepository repository;
    public final PreferenceStore settings;
    public final DownloadNotifications notifier;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final DownloadQueue queue = new DownloadQueue();
    public final Map<UUID, DownloadThread> runningTasks = new ConcurrentHashMap<>();
    /**
     * Params wait here for a running download until its thread ends with END_CHANGE_PARAMS;
     * changeParams also stores them for a download that is not running before it reads its info.
     */
    public final Map<UUID, DownloadParams> pendingParams = new ConcurrentHashMap<>();
    /**
     * A copy-on-write list, so a walk over it never sees a concurrent add or remove.
     */
    public final CopyOnWriteArrayList<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * A cached pool gives each started download its own thread; runTask limits how many are
     * started.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Built lazily by client(), so the timeout setting is read once, on first use.
     */
    private OkHttpClient client;

    private DownloadController(Context context) {
        // The application context is kept rather than the caller's; the raw context is the
        // fallback when getApplicationContext returns null.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.context = appContext;
        this.repo = new DownloadRepository(appContext, AppDatabase.getInstance(appContext));
        this.repository = repo;
        this.settings = new PreferenceStore(appContext);
        this.notifier = new DownloadNotifications(appContext);
    }

    /**
     * The context of the first call builds the instance; later calls return that instance and
     * ignore their argument.
     */
    public static DownloadController getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadController.class) {
                if (instance == null) {
                    instance = new DownloadController(context);
                }
            }
        }
        return instance;
    }

    public void addListener(DownloadListener listener) {
        // A listener already in the list is not added again.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    /** Someone listens to the controller. */
    public boolean isActive() {
        return hasListeners();
    }

    public boolean isRunningLimitReached() {
        return runningTasks.size() >= MAX_ACTIVE_DOWNLOADS;
    }

    public boolean isAllFinished() {
        return runningTasks.isEmpty() && queue.ids.isEmpty();
    }

    /** Starts the download, or queues it when the running limit is reached; one already running is left alone. */
    public void runTask(UUID id) {
        // A null id or a download that is already running returns at once, so repeated calls never
        // start a second thread for the same download.
        if (id == null || runningTasks.containsKey(id)) {
            return;
        }
        // At the limit the id is only queued; it starts later, when a running download ends.
        if (isRunningLimitReached()) {
            queue.push(id);
            return;
        }
        // The id is taken out of the queue so that a download started directly is not started
        // again when the queue is drained.
        queue.remove(id);
        DownloadThread thread = new DownloadThread(id);
        // The thread is in runningTasks before it runs, so a stop or a second runTask issued right
        // after this call already finds it.
        runningTasks.put(id, thread);
        // The service is asked to start on every run; a refused start is only logged.
        startService();
        executor.execute(thread);
    }

    public void pauseTask(UUID id) {
        // A queued download is just dropped from the queue. A running one is only asked to stop;
        // pauseTask does not remove it from runningTasks.
        queue.remove(id);
        DownloadThread thread = runningTasks.get(id);
        if (thread != null) {
            thread.stop(END_PAUSED);
        }
    }

    /**
     * Applies params to the download. A running download is stopped first; the params wait in
     * {@link #pendingParams} until it ended, then come back here. runAfter runs it again after.
     */
    public void changeParams(UUID id, DownloadParams params, boolean runAfter) {
        DownloadThread thread = runningTasks.get(id);
        if (thread != null) {
            // The params are stored before the stop, so they are already there when the thread
            // ends with END_CHANGE_PARAMS.
            pendingParams.put(id, params);
            thread.stop(END_CHANGE_PARAMS);
            return;
        }
        pendingParams.put(id, params);
        // For a download that is not running, its info is read on the io scheduler.
        // CompletionConsumer receives the result together with the params and runAfter;
        // InfoResultConsumer with kind 0 receives a read error.
        disposables.add(repo.getInfo(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletionConsumer(this, params, id, runAfter), new InfoResultConsumer(this, id, 0)));
    }

    /**
     * Writes the params into the download (moving a file that already exists to a new folder or
     * name) and saves it. Returns true when the link or the file changed, so the download must run
     * again.
     */
    public boolean applyParams(DownloadTaskInfo info, DownloadParams params) throws IOException {
        boolean changed = false;
        // A null dirPath or an empty fileName keeps the current one; for example, params with only
        // fileName b.mp4, for a.mp4 in the same folder, rename the file in place.
        Uri newDir = params.dirPath != null ? params.dirPath : info.dirPath;
        String newName = !TextUtils.isEmpty(params.fileName) ? params.fileName : info.fileName;
        // Nothing is moved when the target folder is null, or when both the folder and the name
        // are unchanged.
        if (newDir != null && (!newDir.equals(info.dirPath) || !TextUtils.equals(newName, info.fileName))) {
            File from = localFile(info.dirPath, info.fileName);
            File to = localFile(newDir, newName);
            if (from != null && to != null && from.exists()) {
                File parent = to.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // renameTo can fail, for instance across file systems; the bytes are then copied
                // and the source deleted.
                if (!from.renameTo(to)) {
                    copy(from, to);
                    from.delete();
                }
            }
            info.dirPath = newDir;
            info.fileName = newName;
            // Moving a finished download needs no new run; one that has not succeeded must run
            // again under the new path.
            changed = info.statusCode != DownloadTaskInfo.STATUS_SUCCESS;
        }
        if (!TextUtils.isEmpty(params.url) && !params.url.equals(info.url)) {
            info.url = params.url;
            changed = true;
        }
        if (params.description != null) {
            info.description = params.description;
        }
        if (params.checksum != null) {
            info.checksum = params.checksum;
        }
        if (params.unmeteredConnectionsOnly != null) {
            info.unmeteredConnectionsOnly = params.unmeteredConnectionsOnly;
        }
        if (params.retry != null) {
            info.retry = params.retry;
        }
        // The info is saved even when no field changed.
        repository.updateInfo(info, false, false);
        return changed;
    }

    public static void notifyParamsApplied(UUID id, String name, Throwable[] errors, DownloadListener listener) {
        // Only the first element is passed on, so errors must hold at least one element, with null
        // meaning success.
        listener.onParamsApplied(id, name, errors[0]);
    }

    /**
     * Whether the finished file has the checksum the user gave: 32 hex digits are compared with
     * its MD5, 64 with its SHA-256.
     */
    public boolean verifyChecksum(DownloadTaskInfo info) {
        if (TextUtils.isEmpty(info.checksum)) {
            return true;
        }
        // Any length other than 32 is treated as SHA-256, so a 64-digit value and a malformed one
        // both go there, and a malformed one then fails the comparison.
        String algorithm = info.checksum.length() == 32 ? "MD5" : "SHA-256";
        try (InputStream in = openInput(info)) {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x turns each digest byte, sign included, into two lowercase hex digits; for
                // example, byte -1 becomes ff.
                hex.append(String.format("%02x", b));
            }
            // The comparison ignores case and trims the checksum, so an upper-case value, or one
            // pasted with spaces around it, still matches.
            return hex.toString().equalsIgnoreCase(info.checksum.trim());
        } catch (Exception e) {
            Log.e(TAG, "Checksum of " + info.id + ": " + Log.getStackTraceString(e));
            // A file that cannot be opened or read counts as a mismatch rather than an error for
            // the caller.
            return false;
        }
    }

    /** Removes the downloads (and their files when withFile), stopping those that run. */
    public void deleteDownload(boolean withFile, DownloadTaskInfo... infos) {
        for (DownloadTaskInfo info : infos) {
            // Queued and running entries are cleared before deletion, so none of them starts
            // again; a running thread ends as if it were paused.
            queue.remove(info.id);
            DownloadThread thread = runningTasks.get(info.id);
            if (thread != null) {
                thread.stop(END_PAUSED);
            }
        }
        // The records and files are deleted on the io scheduler, off the calling thread.
        disposables.add(io.reactivex.Completable.fromAction(() -> {
            for (DownloadTaskInfo info : infos) {
                repo.deleteDownload(info, withFile);
            }
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    private void startService() {
        Intent intent = new Intent(appContext, DownloadService.class);
        try {
            // From API 26 startForegroundService is used; earlier versions use startService.
            if (Build.VERSION.SDK_INT >= 26) {
                appContext.startForegroundService(intent);
            } else {
                appContext.startService(intent);
            }
        } catch (RuntimeException e) {
            // Not allowed to start from the background now: the downloads run without the service.
            Log.w(TAG, "Download service not started: " + e);
        }
    }

    private static File localFile(Uri dir, String name) {
        // Only file-scheme folders map to a File; other URIs, such as document trees, give null
        // and go through the content resolver.
        if (dir == null || name == null || !"file".equals(dir.getScheme())) {
            return null;
        }
        return new File(dir.getPath(), name);
    }

    private InputStream openInput(DownloadTaskInfo info) throws IOException {
        File file = localFile(info.dirPath, info.fileName);
        if (file != null) {
            return new FileInputStream(file);
        }
        // For a non-file folder the repository's storage resolves the document URI; null means the
        // file is not there.
        Uri uri = repo.storage.getFileUri(info.dirPath, info.fileName);
        if (uri == null) {
            throw new IOException("No file " + info.fileName);
        }
        return appContext.getContentResolver().openInputStream(uri);
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * Synchronized, so download threads that ask at the same time share one client.
     */
    private synchronized OkHttpClient client() {
        if (client == null) {
            int timeout = settings.getTimeout();
            client = new OkHttpClient.Builder()
                    .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .readTimeout(timeout, TimeUnit.MILLISECONDS)
                    .build();
        }
        return client;
    }

    /** One download, fetched on a thread of the executor. */
    public final class DownloadThread implements Runnable {
        public final UUID id;
        /**
         * -1 means keep going; stop() sets a reason that the copy loop checks before each read.
         */
        private volatile int stopReason = -1;

        DownloadThread(UUID id) {
            this.id = id;
        }

        public void stop(int reason) {
            stopReason = reason;
        }

        @Override
        public void run() {
            // END_FINISHED is reported for success, failure and a missing record alike; only a
            // requested stop changes it.
            int end = END_FINISHED;
            DownloadTaskInfo info = repo.getDownload(id);
            try {
                if (info != null) {
                    download(info);
                    // Any stop, END_CHANGE_PARAMS included, leaves the download PAUSED with its
                    // message cleared.
                    if (stopReason >= 0) {
                        end = stopReason;
                        info.statusCode = DownloadTaskInfo.STATUS_PAUSED;
                        info.statusMsg = null;
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Download " + id + ": " + Log.getStackTraceString(e));
                info.numFailed++;
                info.statusMsg = e.getMessage();
                // An HTTP error stores its status, for example 404; other failures become
                // WAITING_TO_RETRY when retry is on, and UNKNOWN_ERROR otherwise.
                info.statusCode = e instanceof HttpStatusException
                        ? ((HttpStatusException) e).code
                        : (info.retry ? DownloadTaskInfo.STATUS_WAITING_TO_RETRY : DownloadTaskInfo.STATUS_UNKNOWN_ERROR);
            } finally {
                if (info != null) {
                    // The final save happens after success, a stop or a failure; a finished status
                    // also posts a notification.
                    repository.updateInfo(info, true, false);
                    if (DownloadTaskInfo.isFinished(info.statusCode)) {
                        DownloadNotifications.notifyFinished(notifier, info);
                    }
                }
                // The end is reported from this download thread in every case, and that report is
                // what starts a queued download.
                new CallbackDispatcher(DownloadController.this, 0).accept(new IdPair(id, end));
            }
        }

        private void download(DownloadTaskInfo info) throws Exception {
            File file = localFile(info.dirPath, info.fileName);
            // The length of an existing local file is where the download resumes; files behind
            // content URIs start at 0 here.
            long have = file != null && file.exists() ? file.length() : 0;
            Request.Builder request = new Request.Builder().url(info.url);
            if (!TextUtils.isEmpty(info.userAgent)) {
                request.header("User-Agent", info.userAgent);
            }
            if (!TextUtils.isEmpty(info.referer)) {
                request.header("Referer", info.referer);
            }
            if (have > 0) {
                // For example, 1000 bytes on disk give Range bytes=1000-, which asks for the rest
                // of the file.
                request.header("Range", "bytes=" + have + "-");
            }
            info.statusCode = DownloadTaskInfo.STATUS_RUNNING;
            info.statusMsg = null;
            // RUNNING is saved before the request is sent, so the download shows as running while
            // it connects.
            repository.updateInfo(info, true, false);
            try (Response response = client().newCall(request.build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new HttpStatusException(response.code(), response.message());
                }
                // Only a 206 answer continues the file; a 200 to a Range request carries the whole
                // body, so have is reset and the file is overwritten.
                boolean append = have > 0 && response.code() == 206;
                if (!append) {
                    have = 0;
                }
                long length = body.contentLength();
                // The total is the bytes kept plus the body's length, for example 1000 + 4000 =
                // 5000; an unknown length of -1 stays -1.
                info.totalBytes = length >= 0 ? have + length : -1;
                if (body.contentType() != null) {
                    info.mimeType = body.contentType().toString();
                }
                // A local file is opened in append mode when continuing; a document is opened with
                // mode wa when appending and w otherwise.
                OutputStream out = file != null
                        ? new FileOutputStream(file, append)
                        : appContext.getContentResolver().openOutputStream(createDocument(info), append ? "wa" : "w");
                long downloaded = have;
                long lastSave = System.currentTimeMillis();
                try (InputStream in = body.byteStream(); OutputStream o = out) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // The stop check comes before each read, so a stop takes effect after at most
                    // one more buffer.
                    while (stopReason < 0 && (n = in.read(buffer)) != -1) {
                        o.write(buffer, 0, n);
                        downloaded += n;
                        // Progress is saved at most once a second rather than after every 8 KB
                        // buffer.
                        if (System.currentTimeMillis() - lastSave >= SAVE_INTERVAL_MS) {
                            lastSave = System.currentTimeMillis();
                            info.downloadedBytes = downloaded;
                            repository.updateInfo(info, true, false);
                        }
                    }
                }
                info.downloadedBytes = downloaded;
                // After a complete read, the total becomes the number of bytes received, which
                // replaces an unknown length; a stopped download keeps its status for run() to
                // set.
                if (stopReason < 0) {
                    info.totalBytes = downloaded;
                    info.statusCode = DownloadTaskInfo.STATUS_SUCCESS;
                }
            }
        }

        private Uri createDocument(DownloadTaskInfo info) throws IOException {
            // An existing document is reused, which lets a continued download append to it.
            Uri existing = repo.storage.getFileUri(info.dirPath, info.fileName);
            if (existing != null) {
                return existing;
            }
            // A new file is created in the tree with the stored MIME type; a missing tree or a
            // refused creation fails the download.
            androidx.documentfile.provider.DocumentFile dir = androidx.documentfile.provider.DocumentFile.fromTreeUri(appContext, info.dirPath);
            androidx.documentfile.provider.DocumentFile created = dir == null ? null : dir.createFile(info.mimeType, info.fileName);
            if (created == null) {
                throw new IOException("Cannot create " + info.fileName);
            }
            return created.getUri();
        }
    }

    /** The server answered with an error status; it becomes the download's status code. */
    public static final class HttpStatusException extends IOException {
        /**
         * run() stores this as the download's status code.
         */
        public final int code;

        public HttpStatusException(int code, String message) {
            super("HTTP " + code + " " + message);
            this.code = code;
        }
    }
}
