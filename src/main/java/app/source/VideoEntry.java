/*
 * A Gson-mapped record of an id and a name. Only the id has a getter.
 */
package app.source;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VideoEntry {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    public final Integer getId() {
        return id;
    }
}
