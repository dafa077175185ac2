/*
 * Declares the storage contract for download records: delete a record with or without its file,
 * save one, fetch its parts, read it once or observe it, keyed by UUID.
 */
package app.download3;

import java.util.List;
import java.util.UUID;

import app.downloadinfo.DownloadTaskInfo;
import io.reactivex.Flowable;
import q6.MovieSource;

/** Where the download manager keeps its downloads (see {@link DownloadRepository}). */
public interface DataRepository {
    void deleteDownload(DownloadTaskInfo download, boolean deleteFile);

    void saveDownload(DownloadTaskInfo download, boolean fullUpdate, boolean insert);

    List<MovieSource> getDownloadParts(UUID id);

    DownloadTaskInfo getDownload(UUID id);

    /**
     * A Flowable stream of the record, so callers can follow later changes instead of reading it
     * once.
     */
    Flowable<DownloadTaskInfo> observeDownload(UUID id);
}
