/*
 * Data model for a production company. Its fields map to the JSON keys id, logo_path, name and
 * origin_country through Gson's SerializedName, and it travels between Android components as a
 * Parcelable. The Parcel constructor reads id, name, logoPath and originCountry in exactly the
 * order writeToParcel writes them. Changing one side without the other misreads every later field.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ProductionCompany implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel, through the Parcel constructor.
     */
    public static final Creator<ProductionCompany> CREATOR = new Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new ProductionCompany(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i10) {
            return new ProductionCompany[i10];
        }
    };
    @SerializedName("id")
    private int id;
    @SerializedName("logo_path")
    private String logoPath;
    @SerializedName("name")
    private String name;
    @SerializedName("origin_country")
    private String originCountry;

    public ProductionCompany(Parcel parcel) {
        this.id = parcel.readInt();
        this.name = parcel.readString();
        this.logoPath = parcel.readString();
        this.originCountry = parcel.readString();
    }

    @Override 
    public final int describeContents() {
        return 0;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLogoPath() {
        return this.logoPath;
    }

    public final String getName() {
        return this.name;
    }

    @Override 
    public final String toString() {
        // Returns name unchanged, so the result is null when no name was set.
        return this.name;
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int i10) {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.logoPath);
        parcel.writeString(this.originCountry);
    }
}
