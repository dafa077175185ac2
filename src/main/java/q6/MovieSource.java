/*
 * Room row for one download part, keyed by the part's index together with its download's id, so
 * each download numbers its parts on its own; deleting a download deletes its parts by cascade.
 */
package q6;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import java.util.UUID;

import app.downloadinfo.DownloadTaskInfo;

/** One part of a download (table "download_pieces"): a byte range of the file fetched on its own. */
@Entity(tableName = "download_pieces",
        primaryKeys = {"pieceIndex", "infoId"},
        indices = {@Index("infoId")},
        foreignKeys = @ForeignKey(entity = DownloadTaskInfo.class, parentColumns = "id", childColumns = "infoId", onDelete = ForeignKey.CASCADE))
public class MovieSource {
    public int pieceIndex;
    @NonNull
    public UUID infoId;
    public long size;
    // Summed over all parts by DownloadEntry.downloadedBytes for the downloads list's progress.
    public long curBytes;
    public int statusCode = DownloadTaskInfo.STATUS_PENDING;
    public String statusMsg;

    // curBytes starts at 0 and the status at pending.
    public MovieSource(int pieceIndex, @NonNull UUID infoId, long size) {
        this.pieceIndex = pieceIndex;
        this.infoId = infoId;
        this.size = size;
    }
}
