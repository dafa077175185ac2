/*
 * Describes one picking request for the file browser, carried between components as a Parcelable.
 * It holds the start path, label, mode, default file name, extension, a multiple-choice flag and
 * the chosen paths. FileManagerViewModel treats mode 0 as the case where the default path needs
 * read access and files are selectable. Any other mode needs write access and enables only
 * directories.
 */
package app.detail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FolderSelection implements Parcelable {
    public static final Parcelable.Creator<FolderSelection> CREATOR = new Parcelable.Creator<FolderSelection>() {
        @Override // android.os.Parcelable.Creator
        public final FolderSelection createFromParcel(Parcel source) {
            return new FolderSelection(source);
        }

        @Override // android.os.Parcelable.Creator
        public final FolderSelection[] newArray(int size) {
            return new FolderSelection[size];
        }
    };
    public boolean allowMultiple;
    public String defaultName;
    public String extension;
    public String initialPath;
    public String label;
    public int mode;
    public ArrayList<String> selectedPaths;

    /**
     * A new selection starts in mode 1, with defaultName, extension and selectedPaths left null
     * and allowMultiple false.
     */
    public FolderSelection(String path, String label) {
        this.initialPath = path;
        this.label = label;
        this.mode = 1;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.initialPath);
        dest.writeString(this.label);
        dest.writeStringList(this.selectedPaths);
        dest.writeInt(this.mode);
        dest.writeString(this.defaultName);
        // The boolean travels as one byte, and any non-zero byte reads back as true.
        dest.writeByte(this.allowMultiple ? (byte) 1 : (byte) 0);
        dest.writeString(this.extension);
    }

    public FolderSelection(Parcel in) {
        this.initialPath = in.readString();
        this.label = in.readString();
        // readStringList fills an existing list, so the list is created first.
        this.selectedPaths = new ArrayList<>();
        in.readStringList(this.selectedPaths);
        this.mode = in.readInt();
        this.defaultName = in.readString();
        this.allowMultiple = in.readByte() != 0;
        this.extension = in.readString();
    }
}
