/*
 * Carries optional edits to a download across a Parcel. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them: folder, url, file name, description, checksum, then
 * the two flags.
 */
package app.download2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Changes to apply to an existing download (sent to the DownloadService under "params"). A null
 * field leaves that setting of the download as it is.
 */
public class DownloadParams implements Parcelable {
    public Uri dirPath;
    public String url;
    public String fileName;
    public String description;
    public String checksum;
    /**
     * These are boxed Booleans, so null can mean no change; writeValue and readValue keep that
     * null across the Parcel.
     */
    public Boolean unmeteredConnectionsOnly;
    public Boolean retry;

    public DownloadParams() {
    }

    protected DownloadParams(Parcel in) {
        // This is the same order as writeToParcel; changing the order on either side garbles every
        // field after the change.
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        url = in.readString();
        fileName = in.readString();
        description = in.readString();
        checksum = in.readString();
        unmeteredConnectionsOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        retry = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(dirPath, flags);
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(description);
        dest.writeString(checksum);
        dest.writeValue(unmeteredConnectionsOnly);
        dest.writeValue(retry);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DownloadParams> CREATOR = new Creator<DownloadParams>() {
        @Override
        public DownloadParams createFromParcel(Parcel in) {
            return new DownloadParams(in);
        }

        @Override
        public DownloadParams[] newArray(int size) {
            return new DownloadParams[size];
        }
    };
}
