package genres;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A genre (or a stream category) as the API sends it: an id and a name. It is the item of a media
 * item's genre list, of the genre lists and of the spinners that pick a genre.
 */
public class CastTrack implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    public CastTrack() {
    }

    protected CastTrack(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<CastTrack> CREATOR = new Creator<CastTrack>() {
        @Override
        public CastTrack createFromParcel(Parcel in) {
            return new CastTrack(in);
        }

        @Override
        public CastTrack[] newArray(int size) {
            return new CastTrack[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Genre lists are compared when a media item is compared (MovieItem.equals). */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CastTrack that = (CastTrack) o;
        return id == that.id && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    /** The spinners show an item through toString(), so this is the name. */
    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }
}
