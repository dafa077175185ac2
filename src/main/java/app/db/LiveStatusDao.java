package app.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.player.model.ProgressReport;

/**
 * Resume positions (table "progress"), one row per movie or episode id.
 */
@Dao
public interface LiveStatusDao {

    /** Saves (replaces) the player's report; observe() of the same id then emits it. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void onNext(ProgressReport report);

    @Query("SELECT * FROM progress WHERE id = :id")
    LiveData<ProgressReport> observe(int id);

    /** Clears every resume position (the "clear history" action). */
    @Query("DELETE FROM progress")
    void deleteAll();
}
