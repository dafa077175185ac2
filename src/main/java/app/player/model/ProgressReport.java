package app.player.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Where playback of one movie or episode stopped: written by the player while it plays, stored
 * one row per media id, observed by the episode and history lists to draw the resume bar, and
 * the shape of the server's movies/resume/show answer.
 */
@Entity(tableName = "progress")
public class ProgressReport {

    @PrimaryKey
    @NonNull
    private String id;

    @SerializedName("media_id")
    private String mediaId;

    @SerializedName("user_id")
    private Integer userId;

    @SerializedName("device_id")
    private String deviceId;

    /** Position in milliseconds. */
    @SerializedName("position")
    private Integer position;

    /** Duration in milliseconds. */
    @SerializedName("duration")
    private Integer duration;

    /** Index of the playing item in the player's playlist. */
    @SerializedName("item_index")
    private Integer itemIndex;

    public ProgressReport(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public Integer getUserId() {
        return userId;
    }

    /** A guest's record carries 0, the id ViewUtils2.getUserId gives a guest, so the guest resumes too. */
    public void setUserId(Integer userId) {
        this.userId = userId != null ? userId : 0;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(Integer itemIndex) {
        this.itemIndex = itemIndex;
    }

    /** The watched position, under the name MovieDetailsActivity's resume panel reads (e.b.c_2 kind 12). */
    public Integer getDownloadedSize() {
        return getPosition();
    }

    /** The media's duration, under the name MovieDetailsActivity's resume panel reads (e.b.c_2 kind 12). */
    public Integer getTotalSize() {
        return getDuration();
    }

    /** The watched position, under the name the episode rows' progress observers read (a.q_2, a.k0_2). */
    public Integer getDownloaded() {
        return getPosition();
    }

    /** The media's duration, under the name the episode rows' progress observers read (a.q_2, a.k0_2). */
    public Integer getTotal() {
        return getDuration();
    }
}
