package entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A streaming channel kept in the local watchlist of the streaming details screen; added through
 * the watchlist DAO and removed by the item repository.
 */
@Entity(tableName = "streaming")
public class WatchlistRequest {

    @PrimaryKey
    @NonNull
    private String id;

    private String tmdbId;

    private String posterPath;

    private String title;

    public WatchlistRequest(@NonNull String id, String tmdbId, String posterPath, String title) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getTitle() {
        return title;
    }
}
