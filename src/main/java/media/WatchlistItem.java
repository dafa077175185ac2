package media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A series kept in the local watchlist (the "My List" of the series details screen), built from
 * the series' MovieItem when it is added and listed by the favourite series screen.
 */
@Entity(tableName = "series")
public class WatchlistItem {

    /** The series id as text; callers parse it back with Integer.parseInt. */
    @PrimaryKey
    @NonNull
    private String id;

    private String tmdbId;

    private String posterPath;

    private String title;

    public WatchlistItem(@NonNull String id, String tmdbId, String posterPath, String title) {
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
