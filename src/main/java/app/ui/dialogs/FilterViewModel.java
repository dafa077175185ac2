/*
 * Holds the add-download form's data and runs its network and storage work off the main thread.
 * fetchInfo sends a HEAD request for params.url and writes the size, type, range support and file
 * name into params, reporting progress through fetchState. addDownload then checks the link, the
 * folder and its free space, creates the file, and saves and starts the download through
 * DownloadController. Pending fetches are held in a CompositeDisposable that is cleared when the
 * model is cleared.
 */
package app.ui.dialogs;

import android.app.Application;
import android.net.Uri;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import app.download.InvalidUrlException;
import app.download.NotEnoughSpaceException;
import app.download2.DownloadController;
import app.downloadinfo.DownloadTaskInfo;
import app.fetch.HttpException;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import storage.ActivityUtils;
import storage.StorageRoot;

/**
 * The add-download dialog's model: the link is fetched (HEAD) to learn the file's name, type and
 * size, then {@link #addDownload()} stores the download and starts it.
 */
public class FilterViewModel extends AndroidViewModel {
    /**
     * The order matters because setState picks a status by its index: 0 is UNKNOWN, 1 FETCHING, 2
     * FETCHED and 3 ERROR.
     */
    public enum Status { UNKNOWN, FETCHING, FETCHED, ERROR }

    public static final class FetchState {
        public final Status status;
        public final Throwable error;

        public FetchState(Status status, Throwable error) {
            this.status = status;
            this.error = error;
        }
    }

    /**
     * Starts as UNKNOWN with no error; only ERROR states are given a throwable.
     */
    public final MutableLiveData<FetchState> fetchState = new MutableLiveData<>(new FetchState(Status.UNKNOWN, null));
    public final DownloadParams params = new DownloadParams();
    public final StorageRoot fileSystem;
    public String checksum;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /** The download list's filter chips (VlcClickListener 3): the filter selected now, where it is kept, the default. */
    public final app.filter.FilterSelection filters = new app.filter.FilterSelection();
    public final app.filter.FilterPrefs prefs;
    public final app.filter.FilterDefaults defaults = new app.filter.FilterDefaults();

    public FilterViewModel(@NonNull Application application) {
        super(application);
        prefs = new app.filter.FilterPrefs(application);
        fileSystem = ActivityUtils.getFileSystem(application);
        // The default folder is a file URI for the storage root's default download path, so
        // addDownload runs its space and file checks on it.
        params.dirPath = Uri.fromFile(new File(fileSystem.getDefaultDownloadPath()));
    }

    /** Sets the fetch state by the index of its {@link Status}. */
    public void setState(int status) {
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException; setValue has to be called
        // on the main thread.
        fetchState.setValue(new FetchState(Status.values()[status], null));
    }

    public void setUrl(String url) {
        params.url = url;
        params.notifyPropertyChanged(DownloadParams.FIELD_URL);
    }

    public void setReferer(String referer) {
        params.referer = referer;
        params.notifyChange();
    }

    /** Tells that field 1 (the checksum) changed: the checksum goes into the params. */
    public void notifyFieldChanged(int field) {
        // Only field 1 copies the checksum into the params, but every call signals that all
        // properties changed.
        if (field == 1) {
            params.checksum = checksum;
        }
        params.notifyChange();
    }

    /** Reads the link's headers in the background: file name, type and size. */
    public void fetchInfo() {
        // The link is read here on the calling thread, so a later setUrl does not change a fetch
        // already under way; the referer and user agent are read later, in the background.
        String url = params.url;
        // FETCHING is set at once with setValue, while results arrive from the io thread through
        // postValue.
        fetchState.setValue(new FetchState(Status.FETCHING, null));
        disposables.add(Completable.fromAction(() -> {
            HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url.trim());
            if (httpUrl == null) {
                throw new MalformedURLException(url);
            }
            // Each fetch uses a new client with a 20-second connect timeout; the request asks for
            // headers only, so no body is downloaded.
            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).build();
            Request.Builder request = new Request.Builder().url(httpUrl).head();
            if (!TextUtils.isEmpty(params.referer)) {
                request.header("Referer", params.referer);
            }
            if (!TextUtils.isEmpty(params.userAgent)) {
                request.header("User-Agent", params.userAgent);
            }
            try (Response response = client.newCall(request.build()).execute()) {
                // Any status outside 200 to 299 ends the fetch with an HttpException that carries
                // the message and the code.
                if (!response.isSuccessful()) {
                    throw new HttpException(response.message(), response.code());
                }
                String length = response.header("Content-Length");
                // A missing length becomes -1, meaning unknown size; a non-numeric length throws
                // NumberFormatException, which ends in the ERROR state.
                params.totalBytes = length != null ? Long.parseLong(length) : -1;
                String type = response.header("Content-Type");
                if (type != null) {
                    params.mimeType = type;
                }
                params.partialSupport = "bytes".equalsIgnoreCase(response.header("Accept-Ranges"));
                // A name that is already set, such as one isInputValid read from the field before
                // a second fetch, is kept.
                if (TextUtils.isEmpty(params.fileName)) {
                    String name = fileNameOf(response.header("Content-Disposition"), httpUrl);
                    params.fileName = fileSystem.makeValidName(name);
                }
            } catch (UnknownHostException e) {
                throw new ConnectException(e.getMessage());
            }
        }).subscribeOn(Schedulers.io()).subscribe(
                () -> fetchState.postValue(new FetchState(Status.FETCHED, null)),
                error -> fetchState.postValue(new FetchState(Status.ERROR, error))));
    }

    private static String fileNameOf(String disposition, HttpUrl url) {
        if (disposition != null) {
            int at = disposition.toLowerCase().indexOf("filename=");
            if (at >= 0) {
                String name = disposition.substring(at + 9).trim();
                int end = name.indexOf(';');
                if (end >= 0) {
                    name = name.substring(0, end);
                }
                name = name.replace("\"", "").trim();
                if (!name.isEmpty()) {
                    return name;
                }
            }
        }
        java.util.List<String> segments = url.pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return last.isEmpty() ? url.host() : last;
    }

    /**
     * Stores the download and starts it. Throws InvalidUrlException for a link that is not
     * http(s), NotEnoughSpaceException when the folder has less free space than the file's size,
     * IOException when the file cannot be created.
     */
    public void addDownload() throws IOException, NotEnoughSpaceException, InvalidUrlException {
        // A link that OkHttp cannot parse as http or https is rejected before anything is written.
        if (params.url == null || HttpUrl.parse(params.url.trim()) == null) {
            throw new InvalidUrlException(params.url);
        }
        // Only file URIs get the folder, space and file checks; a folder under any other scheme,
        // such as content, skips them.
        File dir = "file".equals(params.dirPath.getScheme()) ? new File(params.dirPath.getPath()) : null;
        if (dir != null) {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            params.freeSpace = new StatFs(dir.getPath()).getAvailableBytes();
            // An unknown size of -1 is stored as a required space of 0 and skips the space check.
            // Otherwise, a 500 MB file with 300 MB free, for example, throws
            // NotEnoughSpaceException.
            params.requiredSpace = Math.max(params.totalBytes, 0);
            if (params.totalBytes > 0 && params.freeSpace < params.totalBytes) {
                throw new NotEnoughSpaceException();
            }
            File file = new File(dir, params.fileName);
            // An existing file is left as it is; a missing one is created empty.
            if (!file.exists() && !file.createNewFile()) {
                throw new IOException("Cannot create " + file);
            }
        }
        DownloadTaskInfo info = new DownloadTaskInfo(params.dirPath, params.url.trim(), params.fileName);
        info.title = params.title;
        info.description = params.description;
        info.mimeType = params.mimeType;
        info.referer = params.referer;
        info.userAgent = params.userAgent;
        info.checksum = params.checksum;
        info.totalBytes = params.totalBytes;
        info.unmeteredConnectionsOnly = params.unmeteredConnectionsOnly;
        info.retry = params.retry;
        DownloadController controller = DownloadController.getInstance(getApplication());
        // not the dialog's: the download is saved and started after the dialog closed
        Completable.fromAction(() -> controller.repository.saveDownload(info, false, true))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> controller.runTask(info.id),
                        error -> fetchState.postValue(new FetchState(Status.ERROR, error)));
    }

    @Override
    protected void onCleared() {
        // Clearing cancels a fetch still in progress, so it cannot post results to a model that
        // has been cleared.
        disposables.clear();
    }
}
