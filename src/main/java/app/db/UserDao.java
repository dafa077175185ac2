package app.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import media.WatchlistItem;

/**
 * The series kept in the local watchlist (table "series").
 */
@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WatchlistItem item);

    @Delete
    void delete(WatchlistItem item);

    @Query("DELETE FROM series WHERE id = :id")
    int deleteRows(int id);

    /** True when the serie was in the watchlist (and is now removed). */
    default boolean deleteById(int id) {
        return deleteRows(id) > 0;
    }

    @Query("SELECT * FROM series")
    LiveData<List<WatchlistItem>> getAll();
}
