/*
 * Wraps the app database's download DAO and the file-system root for download records and their
 * parts. The constructor joins the entry table's observations into a MediatorLiveData. The other
 * methods mostly forward a single call to the DAO; deleteDownload can also remove the file on
 * disk, and saveDownload first checks that the record exists.
 */
package app.download3;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.MediatorLiveData;

import com.applovin.exoplayer2.a.p_2;
import com.cydelin.ui.downloadmanager.core.storage.AppDatabase;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.UUID;

import q6.DownloadEntry;
import app.downloadinfo.DownloadTaskInfo;
import q6.MovieSource;

import storage.ActivityUtils;
import storage.StorageRoot;

import io.reactivex.Flowable;

/**
 * Repository class for managing downloads database.
 */
public final class DownloadRepository implements DataRepository {
    public static final int INITIAL_VALUE = 0;
    private static final String TAG = "d";
    public final MediatorLiveData<List<DownloadEntry>> downloads;

    public final AppDatabase database;
    public final StorageRoot storage;

    public DownloadRepository(Context context, AppDatabase database) {
        this.database = database;
        this.storage = ActivityUtils.getFileSystem(context);

        downloads = new MediatorLiveData<>();
        // Each change of the observed entry list goes to the p_2 observer, which is built with
        // this repository and the database.
        downloads.addSource(database.entryDao().observeAll(), new p_2(this, database, 3));
    }

    public void deleteDownload(DownloadTaskInfo download, boolean deleteFile) {
        // The record is removed before the file is touched, so the record is gone even when file
        // deletion is skipped or fails.
        database.downloadDao().deleteInfo(download);

        if (deleteFile) {
            try {
                Uri uri = storage.getFileUri(download.dirPath, download.fileName);

                // A null URI means the file could not be located; the method returns quietly with
                // the record already deleted.
                if (uri == null) {
                    return;
                }

                storage.deleteFile(uri);
            } catch (FileNotFoundException | SecurityException e) {
                // Missing-file and permission failures are logged, not rethrown, so callers cannot
                // tell whether the file was removed.
                qf.a_2.a(TAG).f(Log.getStackTraceString(e));
            }
        }
    }

    public void saveDownload(DownloadTaskInfo download, boolean fullUpdate, boolean insert) {
        // With fullUpdate false the write always happens; with fullUpdate true it happens only
        // when a record with this id exists, so a full update never recreates a deleted download.
        // Example: fullUpdate=true, insert=false, id absent: nothing is written.
        if (!fullUpdate || database.downloadDao().getInfoById(download.id) != null) {
            if (insert) {
                database.downloadDao().addInfo(download);
            } else {
                database.downloadDao().updateInfo(download);
            }
        }
    }

    public List<MovieSource> getDownloadParts(UUID id) {
        return database.downloadDao().getPartsById(id);
    }

    public DownloadTaskInfo getDownload(UUID id) {
        return database.downloadDao().getInfoById(id);
    }

    public Flowable<DownloadTaskInfo> observeDownload(UUID id) {
        return database.downloadDao().observeInfoById(id);
    }

    /** The download as it is when subscribed to, read on the subscribing thread. */
    public io.reactivex.Single<DownloadTaskInfo> getInfo(UUID id) {
        return database.downloadDao().getInfoSingle(id);
    }

    /** Same as {@link #saveDownload}. */
    public void updateInfo(DownloadTaskInfo download, boolean fullUpdate, boolean insert) {
        saveDownload(download, fullUpdate, insert);
    }

    public void addParts(List<MovieSource> parts) {
        database.downloadDao().addParts(parts);
    }

    public void updatePart(MovieSource part) {
        database.downloadDao().updatePart(part);
    }
}
