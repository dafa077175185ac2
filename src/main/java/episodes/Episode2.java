/*
 * Holds one episode together with its series and its playback state, and is also the row type of
 * Room's history table. The same object is filled by Gson from JSON keys, stored and read by Room,
 * and passed between screens as a Parcelable. In each path the inherited MovieItem state is
 * handled first: the convenience constructor sets it through the superclass setters, while the
 * Parcel constructor and writeToParcel delegate to super before handling this class's fields in
 * one fixed order. The other members are plain accessors over the public fields.
 */
package episodes;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;

import app.media.MovieItem;

/**
 * An episode seen from its series: the entries of the home "latest_episodes" lists (an episode
 * with the series it belongs to and the link to play) and, with the same fields, the row of the
 * watch history that the player writes while an episode or movie plays and the history screen
 * lists. It is a MovieItem, so the series' or movie's own fields (id, title, name, poster,
 * backdrop, type "0" movie / "1" serie / "anime", link, language, vote average, premium, ...) are
 * the inherited ones; the fields here are the episode's and the playback state's.
 */
@Entity(tableName = "history")
public class Episode2 extends MovieItem {

    @SerializedName("episode_id")
    public String episodeId;

    @SerializedName("episode_name")
    public String episodeName;

    /**
     * Held as text, so a caller that needs a number must parse it, and the field is null when the
     * key is absent.
     */
    @SerializedName("episode_number")
    public String episodeNumber;

    @SerializedName("season_id")
    public String seasonId;

    @SerializedName("season_number")
    public String seasonNumber;

    @SerializedName("serie_id")
    public String serieId;

    @SerializedName("serie_tmdb")
    public String serieTmdb;

    @SerializedName("serie_name")
    public String serieName;

    @SerializedName("anime_id")
    public String animeId;

    @SerializedName("still_path")
    public String stillPath;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("embed_url")
    public String embedUrl;

    /** The name of the server the episode's link comes from ("server" is the item's own key). */
    @SerializedName("episode_server")
    public String server;

    @SerializedName("header")
    public String header;

    @SerializedName("useragent")
    public String userAgent;

    /**
     * Boxed, like every Integer field here, so a key missing from the JSON leaves null rather than
     * 0.
     */
    @SerializedName("hls")
    public Integer hls;

    /** 1 when the link is a host page that the link resolver must turn into a video URL. */
    @SerializedName("supported_hosts")
    public Integer supportedHosts;

    @SerializedName("drm")
    public Integer drm;

    @SerializedName("drmuuid")
    public String drmUuid;

    @SerializedName("drmlicenceuri")
    public String drmLicenseUri;

    @SerializedName("category")
    public Integer category;

    @SerializedName("vote_count")
    public String voteCount;

    @SerializedName("external_id")
    public String externalId;

    @SerializedName("total")
    public Integer total;

    /** The id of the movie or series the progress rows are stored under. */
    public String mediaId;

    public String mediaName;

    public String seriesType;

    public String currentEpisodeId;

    public String currentShowId;

    /** The season id of the episode being played, as the episode list's player row records it (app.featured.ActionClickListener2). */
    public int currentSeasonId;

    public String serieUrl;

    public String sourceId;

    public String sourceType;

    public String referer;

    public String userToken;

    public Integer userId;

    public String videoQuality;

    /** Remaining time text of the playback. */
    public String duration;

    public String countdown;

    public String upNextText;

    /** Episode index in its season's list. */
    public int position;

    public Integer index;

    public String autoplayEnabled;

    public Integer bufferedCount;

    public Integer resumeEnabled;

    public Integer resumeSeconds;

    public Episode2() {
    }

    @Ignore
    public Episode2(@NonNull String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        setId(id);
        setTmdbId(tmdbId);
        setPosterPath(posterPath);
        setTitle(title);
        setBackdropPath(backdropPath);
        setLink(link);
    }

    /**
     * Must read in exactly the order writeToParcel writes. super(in) first consumes MovieItem's
     * part of the Parcel, and each read below then matches one write, so adding or moving a read
     * without its write shifts every later value into the wrong field.
     */
    @Ignore
    protected Episode2(Parcel in) {
        super(in);
        episodeId = in.readString();
        episodeName = in.readString();
        episodeNumber = in.readString();
        seasonId = in.readString();
        seasonNumber = in.readString();
        serieId = in.readString();
        serieTmdb = in.readString();
        serieName = in.readString();
        animeId = in.readString();
        stillPath = in.readString();
        imageUrl = in.readString();
        embedUrl = in.readString();
        server = in.readString();
        header = in.readString();
        userAgent = in.readString();
        // writeValue stores a type tag with the value, so readValue returns the Integer or the
        // null that was written, and the cast holds because the write side always passes this
        // Integer field.
        hls = (Integer) in.readValue(Integer.class.getClassLoader());
        supportedHosts = (Integer) in.readValue(Integer.class.getClassLoader());
        drm = (Integer) in.readValue(Integer.class.getClassLoader());
        drmUuid = in.readString();
        drmLicenseUri = in.readString();
        category = (Integer) in.readValue(Integer.class.getClassLoader());
        voteCount = in.readString();
        externalId = in.readString();
        total = (Integer) in.readValue(Integer.class.getClassLoader());
        mediaId = in.readString();
        mediaName = in.readString();
        seriesType = in.readString();
        currentEpisodeId = in.readString();
        currentShowId = in.readString();
        // currentSeasonId and position are primitive ints, so they use readInt and writeInt and
        // come back as 0 when never set, never as null.
        currentSeasonId = in.readInt();
        serieUrl = in.readString();
        sourceId = in.readString();
        sourceType = in.readString();
        referer = in.readString();
        userToken = in.readString();
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        videoQuality = in.readString();
        duration = in.readString();
        countdown = in.readString();
        upNextText = in.readString();
        position = in.readInt();
        index = (Integer) in.readValue(Integer.class.getClassLoader());
        // Unlike the other strings, autoplayEnabled goes through readValue and writeValue.
        // writeValue puts a type tag before the string, so switching only one side to readString
        // or writeString would misread this value and everything after it.
        autoplayEnabled = (String) in.readValue(String.class.getClassLoader());
        bufferedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        resumeEnabled = (Integer) in.readValue(Integer.class.getClassLoader());
        resumeSeconds = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android rebuilds a parceled Episode2, or an array of them, through this static CREATOR,
     * which hands each Parcel to the protected Parcel constructor.
     */
    public static final Creator<Episode2> CREATOR = new Creator<Episode2>() {
        @Override
        public Episode2 createFromParcel(Parcel in) {
            return new Episode2(in);
        }

        @Override
        public Episode2[] newArray(int size) {
            return new Episode2[size];
        }
    };

    /** Writes the MovieItem part first, then this class's fields in the order the Parcel constructor reads them. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Strings use writeString, which carries null, and the boxed Integers use writeValue for
        // the same reason.
        dest.writeString(episodeId);
        dest.writeString(episodeName);
        dest.writeString(episodeNumber);
        dest.writeString(seasonId);
        dest.writeString(seasonNumber);
        dest.writeString(serieId);
        dest.writeString(serieTmdb);
        dest.writeString(serieName);
        dest.writeString(animeId);
        dest.writeString(stillPath);
        dest.writeString(imageUrl);
        dest.writeString(embedUrl);
        dest.writeString(server);
        dest.writeString(header);
        dest.writeString(userAgent);
        dest.writeValue(hls);
        dest.writeValue(supportedHosts);
        dest.writeValue(drm);
        dest.writeString(drmUuid);
        dest.writeString(drmLicenseUri);
        dest.writeValue(category);
        dest.writeString(voteCount);
        dest.writeString(externalId);
        dest.writeValue(total);
        dest.writeString(mediaId);
        dest.writeString(mediaName);
        dest.writeString(seriesType);
        dest.writeString(currentEpisodeId);
        dest.writeString(currentShowId);
        dest.writeInt(currentSeasonId);
        dest.writeString(serieUrl);
        dest.writeString(sourceId);
        dest.writeString(sourceType);
        dest.writeString(referer);
        dest.writeString(userToken);
        dest.writeValue(userId);
        dest.writeString(videoQuality);
        dest.writeString(duration);
        dest.writeString(countdown);
        dest.writeString(upNextText);
        dest.writeInt(position);
        dest.writeValue(index);
        // Written with writeValue to match the readValue used for this String in the Parcel
        // constructor.
        dest.writeValue(autoplayEnabled);
        dest.writeValue(bufferedCount);
        dest.writeValue(resumeEnabled);
        dest.writeValue(resumeSeconds);
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getSerieId() {
        return serieId;
    }

    public void setSerieId(String serieId) {
        this.serieId = serieId;
    }

    public String getSerieName() {
        return serieName;
    }

    public String getStillPath() {
        return stillPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Null when the JSON had no hls key or when the object came from the convenience constructor,
     * which does not set it.
     */
    public Integer getHls() {
        return hls;
    }

    public Integer getSupportedHosts() {
        return supportedHosts;
    }

    public Integer getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public Integer getCategory() {
        return category;
    }

    public String getVoteCount() {
        return voteCount;
    }

    public String getExternalId() {
        return externalId;
    }

    public Integer getTotal() {
        return total;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setSeriesType(String seriesType) {
        this.seriesType = seriesType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUpNextText(String upNextText) {
        this.upNextText = upNextText;
    }

    /**
     * Returns 0 when no position was ever set, which is also the first index of a list, so 0 alone
     * does not tell the two cases apart.
     */
    public int getPosition() {
        return position;
    }

    public void setAutoplayEnabled(String autoplayEnabled) {
        this.autoplayEnabled = autoplayEnabled;
    }

    public void setBufferedCount(Integer bufferedCount) {
        this.bufferedCount = bufferedCount;
    }

    public void setResumeEnabled(Integer resumeEnabled) {
        this.resumeEnabled = resumeEnabled;
    }

    public void setResumeSeconds(Integer resumeSeconds) {
        this.resumeSeconds = resumeSeconds;
    }
}
