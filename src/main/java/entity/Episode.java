package entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An anime kept in the local watchlist: the row the anime details screen adds or removes and the
 * favourite anime screen lists. Despite the name it is not an episode (that is
 * app.episodes.Episode); callers have always called this row Episode.
 */
@Entity(tableName = "animes")
public class Episode {

    /** The anime id as text; callers parse it back with Integer.parseInt. */
    @PrimaryKey
    @NonNull
    private String id;

    private String tmdbId;

    private String posterPath;

    private String title;

    public Episode(@NonNull String id, String tmdbId, String posterPath, String title) {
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
