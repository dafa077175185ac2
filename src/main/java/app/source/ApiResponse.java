/*
 * Gson model of a JSON reply, filled field by field from the keys named in @SerializedName; of all
 * its fields, only result can be read back.
 */
package app.source;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ApiResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("server_time")
    @Expose
    private String serverTime;
    @SerializedName("sources")
    @Expose
    private List<Object> sources = null;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("result")
    @Expose
    private SourceItem result;
    @SerializedName("poster")
    @Expose
    private String poster;

    /**
     * Gson leaves this null when the reply has no "result" key, and ApiResponseCallback checks for
     * that case.
     */
    public final SourceItem getResult() {
        return this.result;
    }


}
