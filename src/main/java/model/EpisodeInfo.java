package model;

import com.google.gson.annotations.SerializedName;

/**
 * One playable video of an episode (an entry of the episode's "videos" or "downloads" list): the
 * server it is offered under, its link and language, the headers the host wants and the flags
 * that choose how the link is played (embed page, host resolver, HLS, DRM).
 */
public class EpisodeInfo {

    @SerializedName("id")
    private Integer id;

    @SerializedName("episode_id")
    private String episodeId;

    /** The name the source is listed under, e.g. "Dublado" or "Legendado" plus a server name. */
    @SerializedName("server")
    private String server;

    @SerializedName("link")
    private String link;

    @SerializedName("lang")
    private String lang;

    /** "0" marks a source that is switched off. */
    @SerializedName("status")
    private String status;

    @SerializedName("quality")
    private Integer quality;

    @SerializedName("size")
    private Integer size;

    @SerializedName("index")
    private Integer index;

    @SerializedName("country")
    private String country;

    @SerializedName("description")
    private String description;

    @SerializedName("referer")
    private String referer;

    @SerializedName("header")
    private String header;

    @SerializedName("useragent")
    private String userAgent;

    @SerializedName("cookie")
    private String cookie;

    /** 1 for a source offered to subscribers only. */
    @SerializedName("premium")
    private Integer premium;

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("app_name")
    private String appName;

    @SerializedName("youtubelink")
    private String youtubeLink;

    @SerializedName("content_id")
    private String contentId;

    @SerializedName("embed_id")
    private String embedId;

    /** 1 when the link is an embed page opened in the web view. */
    @SerializedName("embed")
    private Integer embed;

    /** 1 when the link is a host page that the link resolver must turn into a video URL first. */
    @SerializedName("supported_hosts")
    private Integer directFlag;

    @SerializedName("hls")
    private Integer hls;

    @SerializedName("stream_type")
    private Integer streamType;

    @SerializedName("autoplay")
    private Integer autoplay;

    @SerializedName("drm")
    private Integer drm;

    @SerializedName("drmuuid")
    private String drmUuid;

    @SerializedName("drmlicenceuri")
    private String drmLicenseUri;

    /** A placeholder entry carrying only an id, such as the 999 head of the source spinners. */
    public EpisodeInfo(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getServer() {
        return server;
    }

    public String getLink() {
        return link;
    }

    public String getLang() {
        return lang;
    }

    public String getStatus() {
        return status;
    }

    public Integer getQuality() {
        return quality;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getIndex() {
        return index;
    }

    public String getCountry() {
        return country;
    }

    public String getDescription() {
        return description;
    }

    public String getReferer() {
        return referer;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getCookie() {
        return cookie;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAppName() {
        return appName;
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    public String getContentId() {
        return contentId;
    }

    public String getEmbedId() {
        return embedId;
    }

    public Integer getEmbed() {
        return embed;
    }

    public Integer getDirectFlag() {
        return directFlag;
    }

    public Integer getHls() {
        return hls;
    }

    public Integer getStreamType() {
        return streamType;
    }

    public Integer getAutoplay() {
        return autoplay;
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
}
