/*
 * Holds one featured entry read from JSON through Gson's SerializedName keys, with plain getters,
 * and passes between Android components as a Parcelable. Only id, featuredId, title, posterPath,
 * type and genre go through the Parcel. The other fields of an unparcelled copy keep their Java
 * defaults of null, 0 or 0f. The Parcel constructor must read in exactly the order writeToParcel
 * writes.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FeaturedContent implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("featured_id")
    @Expose
    private Integer featuredId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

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
     * The JSON key is matched as spelled in the annotation: renaming the field keeps the binding,
     * but changing the string breaks it.
     */
    @SerializedName("premuim")
    @Expose
    private int premium;

    @SerializedName("custom")
    @Expose
    private Integer customId;

    @SerializedName("custom_link")
    @Expose
    private String customLink;

    @SerializedName("miniposter")
    @Expose
    private String miniposter;

    @SerializedName("enable_miniposter")
    @Expose
    private int miniposterEnabled;

    @SerializedName("vote_average")
    @Expose
    private float voteAverage;


    public FeaturedContent(Parcel in) {
        // Each nullable Integer is one flag byte followed, only when the flag is 1, by an int. For
        // example, id 7 reads back from the byte 1 and the int 7, and a null id from the single
        // byte 0 with no int consumed.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            featuredId = null;
        } else {
            featuredId = in.readInt();
        }
        // Strings are read in the order they are written: title, posterPath, type, genre.
        title = in.readString();
        posterPath = in.readString();
        type = in.readString();
        genre = in.readString();
    }

    @Override
    public final int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (featuredId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(featuredId);
        }
        dest.writeString(title);
        dest.writeString(posterPath);
        dest.writeString(type);
        dest.writeString(genre);
    }

    public final Integer getId() {
        return id;
    }

    public final Integer getFeaturedId() {
        return featuredId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getPosterPath() {
        return posterPath;
    }

    public final String getType() {
        return type;
    }

    public final String getGenre() {
        return genre;
    }

    public final String getReleaseDate() {
        return releaseDate;
    }

    public final int getPremium() {
        return premium;
    }

    public final String getCustomLink() {
        return customLink;
    }

    public final String getMiniposter() {
        return miniposter;
    }

    public final int getMiniposterEnabled() {
        return miniposterEnabled;
    }

    public final float getVoteAverage() {
        return voteAverage;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances; newArray returns a typed
     * FeaturedContent array of the requested length.
     */
    public static final Creator<FeaturedContent> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new FeaturedContent(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new FeaturedContent[i];
        }
    };
}
