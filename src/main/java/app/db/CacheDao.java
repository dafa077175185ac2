package app.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import java.util.List;

import entity.Episode;

/**
 * The animes kept in the local watchlist (table "animes"; ItemDao inserts them).
 */
@Dao
public interface CacheDao {

    @Query("SELECT EXISTS(SELECT 1 FROM animes WHERE id = :id)")
    boolean contains(int id);

    @Delete
    void delete(Episode anime);

    @Query("SELECT * FROM animes")
    LiveData<List<Episode>> getAll();
}
