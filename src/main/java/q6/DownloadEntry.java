package q6;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

import app.downloadinfo.DownloadTaskInfo;

/** A row of the downloads list: the download with its parts. */
public class DownloadEntry {
    @Embedded
    public DownloadTaskInfo info;

    @Relation(parentColumn = "id", entityColumn = "infoId")
    public List<MovieSource> pieces;

    /** Bytes fetched so far over all parts (the download's own count when it has no parts). */
    public long downloadedBytes() {
        if (pieces == null || pieces.isEmpty()) {
            return info.downloadedBytes;
        }
        long sum = 0;
        for (MovieSource piece : pieces) {
            sum += piece.curBytes;
        }
        return sum;
    }
}
