/*
 * Room access to the "streaming" table. Inserts replace any row with the same key, contains
 * answers by id, and getAll emits the whole table again after each change.
 */
package app.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import entities.WatchlistRequest;

/**
 * The streaming channels kept in the local watchlist (table "streaming").
 */
@Dao
public interface StatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WatchlistRequest item);

    @Delete
    void delete(WatchlistRequest item);

    /**
     * The query runs synchronously, and Room rejects it on the main thread by default.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM streaming WHERE id = :id)")
    boolean contains(int id);

    @Query("SELECT * FROM streaming")
    LiveData<List<WatchlistRequest>> getAll();
}
