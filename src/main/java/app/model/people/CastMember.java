/*
 * Holds one person or credit entry that Gson fills from the JSON keys named in SerializedName, and
 * carries it between Android components as a Parcelable. A Parcel stores values without names, so
 * the Parcel constructor and writeToParcel must read and write the same fields in the same order.
 * CREATOR builds each instance through that constructor. The data list nests further entries of
 * the same type and is parcelled recursively.
 */
package app.model.people;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CastMember implements Parcelable {

    @SerializedName("views")
    private int views;


    @SerializedName("birthday")
    private String birthday;


    @SerializedName("biography")
    private String biography;

    @SerializedName("place_of_birth")
    private String placeOfBirth;
    @SerializedName("character")
    private String character;

    @SerializedName("credit_id")
    private String creditId;

    @SerializedName("gender")
    private int gender;

    @SerializedName("profile_path")
    private String profilePath;

    @SerializedName("order")
    private int order;


    @SerializedName("type")
    private String type;


    @SerializedName("id")
    private int id;

    @SerializedName("cast_id")
    private int castId;
    /**
     * Filled from the JSON key data and left null when that key is absent; a null list goes
     * through the Parcel and comes back as null.
     */
    @Expose
    @SerializedName("data")
    private List<CastMember> cast = null;
    @SerializedName("name")
    private String name;



    /**
     * Reads the fields in exactly the order writeToParcel writes them. views and type are not part
     * of the parcel, so after a round trip they hold 0 and null.
     */
    public CastMember(Parcel in) {
        cast = in.createTypedArrayList(CastMember.CREATOR);
        castId = in.readInt();
        character = in.readString();
        creditId = in.readString();
        gender = in.readInt();
        id = in.readInt();
        name = in.readString();
        order = in.readInt();
        profilePath = in.readString();
        biography = in.readString();
        birthday = in.readString();
        placeOfBirth = in.readString();
    }

    public static final Creator<CastMember> CREATOR = new Creator<CastMember>() {
        @Override
        public CastMember createFromParcel(Parcel in) {
            return new CastMember(in);
        }

        @Override
        public CastMember[] newArray(int size) {
            return new CastMember[size];
        }
    };

    public int getViews() {
        return views;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBiography() {
        return biography;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any write added, removed or moved here needs the same change at the matching position in
        // the Parcel constructor.
        dest.writeTypedList(cast);
        dest.writeInt(castId);
        dest.writeString(character);
        dest.writeString(creditId);
        dest.writeInt(gender);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(order);
        dest.writeString(profilePath);
        dest.writeString(biography);
        dest.writeString(birthday);
        dest.writeString(placeOfBirth);
    }
}
