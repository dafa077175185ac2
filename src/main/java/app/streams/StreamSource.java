package app.streams;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One stream of a movie, live channel or episode link answer (series/episode, animes/episode):
 * the label it is listed under, its link and language, the headers the host wants, the HLS and
 * DRM flags, and the subtitle tracks that go with it (each one a StreamSource with a label and a
 * link).
 */
public class StreamSource {

    /** The name the stream is listed under, e.g. containing "Dublado" or "Legendado". */
    @SerializedName("label")
    private String label;

    @SerializedName("id")
    private Integer serverId;

    @SerializedName("link")
    private String url;

    @SerializedName("lang")
    private String lang;

    @SerializedName("size")
    private Integer size;

    /** 1 when the link is an embed page opened in the web view. */
    @SerializedName("embed")
    private Integer type;

    /** 1 when the link is a host page that the link resolver must turn into a video URL first. */
    @SerializedName("supported_hosts")
    private Integer resolvable;

    @SerializedName("subtitle")
    private String subtitleUrl;

    @SerializedName("hls")
    private Integer hls;

    @SerializedName("referer")
    private String referer;

    @SerializedName("useragent")
    private String userAgent;

    @SerializedName("cookie")
    private String cookie;

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("app_name")
    private String appName;

    @SerializedName("drm")
    private Integer drm;

    @SerializedName("drmuuid")
    private String drmUuid;

    @SerializedName("drmlicenceuri")
    private String drmLicenseUri;

    @SerializedName("subtitles")
    private List<StreamSource> subtitles;

    public String getLabel() {
        return label;
    }

    public Integer getServerId() {
        return serverId;
    }

    public String getUrl() {
        return url;
    }

    public Integer getType() {
        return type;
    }

    public Integer getResolvable() {
        return resolvable;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getLang() {
        return lang;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getHls() {
        return hls;
    }

    public String getReferer() {
        return referer;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getCookie() {
        return cookie;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAppName() {
        return appName;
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

    public List<StreamSource> getSubtitles() {
        return subtitles;
    }
}
