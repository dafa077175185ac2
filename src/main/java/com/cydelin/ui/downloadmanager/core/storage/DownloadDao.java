/*
 * Room DAO for download_info rows and their download_pieces parts; Room implements the abstract
 * queries, inserts and updates. Two reactive wrappers sit on the blocking getInfoById:
 * getInfoSingle reads once on subscription, and observeInfoById reads again each time Room's
 * invalidation tracker reports a change to download_info.
 */
package com.cydelin.ui.downloadmanager.core.storage;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.InvalidationTracker;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.Update;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import app.downloadinfo.DownloadTaskInfo;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import q6.MovieSource;

@Dao
public abstract class DownloadDao {
    private final RoomDatabase database;

    /** Room hands in its database, whose table changes observeInfoById follows. */
    public DownloadDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM download_info ORDER BY dateAdded")
    public abstract List<DownloadTaskInfo> getAll();

    @Query("SELECT * FROM download_info WHERE id = :id")
    public abstract DownloadTaskInfo getInfoById(UUID id);

    /**
     * REPLACE means that adding a download whose key is already stored overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addInfo(DownloadTaskInfo info);

    @Update
    public abstract void updateInfo(DownloadTaskInfo info);

    @Delete
    public abstract void deleteInfo(DownloadTaskInfo info);

    @Query("SELECT * FROM download_pieces WHERE infoId = :id ORDER BY pieceIndex")
    public abstract List<MovieSource> getPartsById(UUID id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addParts(List<MovieSource> parts);

    @Update
    public abstract void updatePart(MovieSource part);

    @Query("DELETE FROM download_info")
    public abstract void deleteAll();

    /** The download as it is now, read on subscription (room-rxjava2 is not in the build). */
    public Single<DownloadTaskInfo> getInfoSingle(UUID id) {
        // The query runs on whichever scheduler subscribes. A missing row makes the callable
        // return null, which RxJava 2 reports as an error, not as a value.
        return Single.fromCallable(() -> getInfoById(id));
    }

    /** The download now and after each change of its table, while there is a row; read on Room's thread after a change. */
    public Flowable<DownloadTaskInfo> observeInfoById(UUID id) {
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer("download_info") {
                @Override
                public void onInvalidated(Set<String> tables) {
                    DownloadTaskInfo info = getInfoById(id);
                    // A deleted row emits nothing, and the stream stays open.
                    if (info != null) {
                        emitter.onNext(info);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            // This first read is made by hand so that subscribers get the current row at once, not
            // only after the next change; LATEST keeps just the newest row when the consumer lags.
            observer.onInvalidated(Collections.emptySet());
        }, BackpressureStrategy.LATEST);
    }
}
