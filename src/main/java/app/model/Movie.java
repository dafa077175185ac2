/*
 * Holds one title record that Gson fills from JSON and that Android passes between components as a
 * Parcelable. Gson maps each field from the snake_case key in its @SerializedName. The Parcel
 * constructor and writeToParcel mirror each other field by field, and CREATOR rebuilds instances
 * through that constructor. A Parcel stores no field names, so the read order must stay exactly
 * the write order; one mismatch shifts every later value.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Movie implements Parcelable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;
    @SerializedName("genre")
    @Expose
    private String genre;
    @SerializedName("release_date")
    @Expose
    private String releaseDate;
    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives. It is the one field not written
     * to the parcel, so a Movie rebuilt from a Parcel has it null.
     */
    @SerializedName("link")
    @Expose
    private Object link;
    @SerializedName("views")
    @Expose
    private Integer views;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @Expose
    @SerializedName("trailer_id")
    private String trailerId;

    public Movie(Parcel in) {
        // A nullable Integer is stored as a presence byte, followed by the int only when present.
        // An id of 42 gives byte 1 then 42; a null id gives byte 0 alone.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        tmdbId = in.readString();
        title = in.readString();
        overview = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        genre = in.readString();
        // trailerId sits between genre and releaseDate both here and in writeToParcel. Moving it
        // on one side only would swap these strings.
        trailerId = in.readString();
        releaseDate = in.readString();
        if (in.readByte() == 0) {
            views = null;
        } else {
            views = in.readInt();
        }
        createdAt = in.readString();
        updatedAt = in.readString();
    }

    public static final Creator<Movie> CREATOR = new Creator<Movie>() {
        @Override
        public Movie createFromParcel(Parcel in) {
            return new Movie(in);
        }

        @Override
        public Movie[] newArray(int size) {
            return new Movie[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(tmdbId);
        dest.writeString(title);
        dest.writeString(overview);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(this.genre);
        dest.writeString(trailerId);
        dest.writeString(releaseDate);
        if (views == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(views);
        }
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
    }

}
