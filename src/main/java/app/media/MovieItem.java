/*
 * Carries one media record in three forms. Gson fills it from JSON by the serialized names, Room
 * stores it with id as the key, and Parcel moves it between screens through writeToParcel and the
 * Parcel constructor, which must read the fields in exactly the order they were written. equals
 * compares every scalar field and the genre list; hashCode uses only a subset of those same
 * fields, so equal objects always share a hash.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import app.seasons.SeasonGroup;
import app.streams.StreamSource;
import genres.CastTrack;

/**
 * One media item of the API: a movie, a series ("serie"), an anime or a live stream ("streaming"),
 * told apart by getType(). The detail endpoints (media/detail, series/show, animes/show,
 * stream/show) return one; the list endpoints and the home sections return lists of them.
 *
 * Movies carry their title in getTitle(), series and animes in getName().
 *
 * It is also the row of the local favourites table. The three lists are not stored there. Of
 * them only the genres travel in a Parcel (the seasons' and streams' classes are not Parcelable);
 * the screens that receive an item in an Intent load the details again by id.
 */
@Entity(tableName = "favorites")
public class MovieItem implements Parcelable {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;

    @SerializedName("imdb_id")
    @Expose
    private String imdbId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("original_name")
    @Expose
    private String originalName;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("note")
    @Expose
    private String note;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    @SerializedName("preview_path")
    @Expose
    private String previewPath;

    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;

    /**
     * Boxed, so a missing rating stays null rather than 0; it crosses a Parcel through
     * writeValue/readValue, which keep null.
     */
    @SerializedName("vote_average")
    @Expose
    private Float voteAverage;

    @SerializedName("views")
    @Expose
    private String views;

    /** "movie", "serie", "anime" or "streaming" (search results spell them with a capital). */
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("genre")
    @Expose
    private String genre;

    @SerializedName("release_date")
    @Expose
    private String releaseDate;

    /**
     * Boxed like runtime, adult and the skip-intro values; each is parcelled with writeValue so
     * null survives the round trip, which writeInt could not carry.
     */
    @SerializedName("year")
    @Expose
    private Integer year;

    @SerializedName("runtime")
    @Expose
    private Integer runtime;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("language")
    @Expose
    private String language;

    /** A live stream's own link, used when the server mode does not play from the streams list. */
    @SerializedName("link")
    @Expose
    private String link;

    /** 1 when the own link is an embed page. */
    @SerializedName("embed")
    @Expose
    private int embed;

    /**
     * The JSON key "server" maps to this int field; like the other primitives it defaults to 0 and
     * is compared with == in equals.
     */
    @SerializedName("server")
    @Expose
    private int serverName;

    /** 1 for subscribers only. The server spells the key "premuim", as for the featured items. */
    @SerializedName("premuim")
    @Expose
    private int premium;

    /** 1 when a series or anime has new episodes. */
    @SerializedName("new_episodes")
    @Expose
    private int newEpisodes;

    @SerializedName("adult")
    @Expose
    private Integer adult;

    @SerializedName("skip_intro_start")
    @Expose
    private Integer skipIntroStart;

    @SerializedName("skip_intro_end")
    @Expose
    private Integer skipIntroEnd;

    /** The genres (or a stream's categories) as id and name. */
    @Ignore
    @SerializedName("genres")
    @Expose
    private List<CastTrack> genres;

    @Ignore
    @SerializedName("seasons")
    @Expose
    private List<SeasonGroup> seasons;

    /** A movie's or stream's video links. */
    @Ignore
    @SerializedName("videos")
    @Expose
    private List<StreamSource> streams;

    public MovieItem() {
    }

    /**
     * Reads what writeToParcel wrote, in the same order; the lists other than the genres are not
     * parcelled and stay null.
     */
    @Ignore
    protected MovieItem(Parcel in) {
        // Reads must match writeToParcel one for one: reading an extra value or skipping one
        // shifts every later field onto the wrong data.
        id = in.readString();
        tmdbId = in.readString();
        imdbId = in.readString();
        title = in.readString();
        name = in.readString();
        originalName = in.readString();
        overview = in.readString();
        note = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        previewPath = in.readString();
        trailerUrl = in.readString();
        // readValue returns a Float or null, depending on what writeValue stored.
        voteAverage = (Float) in.readValue(Float.class.getClassLoader());
        views = in.readString();
        type = in.readString();
        genre = in.readString();
        releaseDate = in.readString();
        year = (Integer) in.readValue(Integer.class.getClassLoader());
        runtime = (Integer) in.readValue(Integer.class.getClassLoader());
        subtitle = in.readString();
        language = in.readString();
        link = in.readString();
        // The four primitives use readInt, mirroring writeInt, so they never come back null.
        embed = in.readInt();
        serverName = in.readInt();
        premium = in.readInt();
        newEpisodes = in.readInt();
        adult = (Integer) in.readValue(Integer.class.getClassLoader());
        skipIntroStart = (Integer) in.readValue(Integer.class.getClassLoader());
        skipIntroEnd = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null, so a null genre
        // list stays null after the round trip.
        genres = in.createTypedArrayList(CastTrack.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild the item from an Intent extra or
     * Bundle; without it, unparcelling fails.
     */
    public static final Creator<MovieItem> CREATOR = new Creator<MovieItem>() {
        @Override
        public MovieItem createFromParcel(Parcel in) {
            return new MovieItem(in);
        }

        @Override
        public MovieItem[] newArray(int size) {
            return new MovieItem[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor; a new field must be added at
        // the same position in both places.
        dest.writeString(id);
        dest.writeString(tmdbId);
        dest.writeString(imdbId);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(originalName);
        dest.writeString(overview);
        dest.writeString(note);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(previewPath);
        dest.writeString(trailerUrl);
        // Boxed fields use writeValue, which tags the type and also stores null; writeString
        // already accepts null.
        dest.writeValue(voteAverage);
        dest.writeString(views);
        dest.writeString(type);
        dest.writeString(genre);
        dest.writeString(releaseDate);
        dest.writeValue(year);
        dest.writeValue(runtime);
        dest.writeString(subtitle);
        dest.writeString(language);
        dest.writeString(link);
        dest.writeInt(embed);
        dest.writeInt(serverName);
        dest.writeInt(premium);
        dest.writeInt(newEpisodes);
        dest.writeValue(adult);
        dest.writeValue(skipIntroStart);
        dest.writeValue(skipIntroEnd);
        // The genre list is written last; seasons and streams are never written.
        dest.writeTypedList(genres);
    }

    /**
     * Content equality for the list adapters' DiffUtil callbacks: two loads of the same item are
     * equal. The seasons and streams are left out, as their classes have no equals of their own.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain MovieItem.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MovieItem that = (MovieItem) o;
        // The primitive fields are compared first with ==; genres goes through List.equals, which
        // compares element by element with CastTrack's equals.
        return embed == that.embed
                && serverName == that.serverName
                && premium == that.premium
                && newEpisodes == that.newEpisodes
                && Objects.equals(id, that.id)
                && Objects.equals(tmdbId, that.tmdbId)
                && Objects.equals(imdbId, that.imdbId)
                && Objects.equals(title, that.title)
                && Objects.equals(name, that.name)
                && Objects.equals(originalName, that.originalName)
                && Objects.equals(overview, that.overview)
                && Objects.equals(note, that.note)
                && Objects.equals(posterPath, that.posterPath)
                && Objects.equals(backdropPath, that.backdropPath)
                && Objects.equals(previewPath, that.previewPath)
                && Objects.equals(trailerUrl, that.trailerUrl)
                && Objects.equals(voteAverage, that.voteAverage)
                && Objects.equals(views, that.views)
                && Objects.equals(type, that.type)
                && Objects.equals(genre, that.genre)
                && Objects.equals(releaseDate, that.releaseDate)
                && Objects.equals(year, that.year)
                && Objects.equals(runtime, that.runtime)
                && Objects.equals(subtitle, that.subtitle)
                && Objects.equals(language, that.language)
                && Objects.equals(link, that.link)
                && Objects.equals(adult, that.adult)
                && Objects.equals(skipIntroStart, that.skipIntroStart)
                && Objects.equals(skipIntroEnd, that.skipIntroEnd)
                && Objects.equals(genres, that.genres);
    }

    @Override
    public int hashCode() {
        // Every field here is also in equals, so equal items always hash alike. Two loads
        // differing only in, say, overview share a hash but are not equal, which is allowed.
        return Objects.hash(id, tmdbId, title, name, posterPath, type, premium, newEpisodes);
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getImdbId() {
        return imdbId;
    }

    public void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public Float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(Float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public void setRuntime(Integer runtime) {
        this.runtime = runtime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getEmbed() {
        return embed;
    }

    public void setEmbed(int embed) {
        this.embed = embed;
    }

    public int getServerName() {
        return serverName;
    }

    public void setServerName(int serverName) {
        this.serverName = serverName;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public int getNewEpisodes() {
        return newEpisodes;
    }

    public void setNewEpisodes(int newEpisodes) {
        this.newEpisodes = newEpisodes;
    }

    public Integer getAdult() {
        return adult;
    }

    public void setAdult(Integer adult) {
        this.adult = adult;
    }

    public Integer getSkipIntroStart() {
        return skipIntroStart;
    }

    public void setSkipIntroStart(Integer skipIntroStart) {
        this.skipIntroStart = skipIntroStart;
    }

    public Integer getSkipIntroEnd() {
        return skipIntroEnd;
    }

    public void setSkipIntroEnd(Integer skipIntroEnd) {
        this.skipIntroEnd = skipIntroEnd;
    }

    /**
     * Returns the genres field, which is null when the JSON had no "genres" key or the item came
     * from the favourites table.
     */
    public List<CastTrack> getCastTracks() {
        return genres;
    }

    /**
     * Null for an item read from the favourites table or rebuilt from a Parcel, since neither path
     * fills seasons.
     */
    public List<SeasonGroup> getSeasons() {
        return seasons;
    }

    /**
     * Filled only from the JSON "videos" key; null after Room or Parcel, like seasons.
     */
    public List<StreamSource> getStreams() {
        return streams;
    }

    /** The note shown under the overview, under the name the series screen reads (a.t_2 kind 14). */
    public String getExtraInfo() {
        // Delegates to getNote, so both names read and reflect the same field.
        return getNote();
    }
}
