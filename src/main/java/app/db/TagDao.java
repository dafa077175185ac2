package app.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import episodes.Episode2;

/**
 * The watch history: one row per title (the row id is the movie's, serie's or anime's id), replaced
 * each time the player saves it; type is "0" (movie), "1" (serie) or "anime".
 */
@Dao
public interface TagDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Episode2 item);

    @Delete
    void delete(Episode2 item);

    @Query("DELETE FROM history")
    void deleteAll();

    /** The row of one serie or anime: what was watched last, to resume it. */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type LIMIT 1")
    LiveData<Episode2> getLastEpisode(int id, String type);

    /** Oldest saved first (a replaced row gets a new rowid); the home row reverses it to show the latest first. */
    @Query("SELECT * FROM history ORDER BY rowid")
    LiveData<List<Episode2>> getAll();
}
