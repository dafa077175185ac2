/*
 * Gson model of the "result" object in ApiResponse. Only url is read, through getUrl, and size
 * stays unread.
 */
package app.source;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SourceItem {
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("url")
    @Expose
    private String url;

    public final String getUrl() {
        return this.url;
    }
}
