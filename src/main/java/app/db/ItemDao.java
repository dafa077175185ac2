package app.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.media.MovieItem;
import entity.Episode;

/**
 * The local favourites: movies in "favorites". It also takes the animes that the anime screen adds
 * through its repository's dao (they land in "animes", whose other calls are CacheDao's), and
 * answers for the detail screens whether an id is in any local list.
 */
@Dao
public interface ItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MovieItem item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Episode anime);

    @Delete
    void delete(MovieItem item);

    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE id = :id)")
    boolean exists(int id);

    /**
     * The series and anime screens ask this one question for their favourite icon, so it looks in
     * every local list; an id that two kinds share answers true for both.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE id = :id UNION ALL SELECT 1 FROM series WHERE id = :id"
            + " UNION ALL SELECT 1 FROM animes WHERE id = :id UNION ALL SELECT 1 FROM streaming WHERE id = :id)")
    boolean isFavorite(int id);

    @Query("SELECT * FROM favorites")
    LiveData<List<MovieItem>> getAll();
}
