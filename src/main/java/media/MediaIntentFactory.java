package media;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.Serializable;

/**
 * What EasyPlexMainPlayer plays: one movie, episode or live stream with the fields its screens
 * show and record. Launchers build it with {@link #create} and put it into the player's intent
 * under "easyplex_media_key" (PlayerActivity reads it back with getSerializable); the player
 * builds new ones the same way when it switches episode, stream or subtitle.
 * <p>
 * The 29 arguments of create, in order: id, playbackTitle, server, type, title, url, poster,
 * videoUri, episodeNumber, seasonNumber, episodeId, seasonId, episodeName, serieName, position,
 * externalId, premium, hls, imdbId, tmdbId, backdrop, resumeFlag, resumeSeconds, genre, showName,
 * voteAverage, drmUuid, drmLicenseUri, drm. A movie leaves the episode and season slots null.
 */
public class MediaIntentFactory implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The movie's, series' or anime's id (or the stream's). */
    private final String id;

    /** The title the player puts back when it rebuilds the media; null from the launchers. */
    private final String playbackTitle;

    /** The chosen stream's server or quality label (its language for an episode's video). */
    private final String server;

    /** "0" movie, "1" series episode, "anime" anime episode, "streaming" live stream. */
    private final String type;

    /** The title shown over the player, e.g. "S02E5 : Pilot" for an episode. */
    public final String title;

    /** The video link the player opens. */
    private final String url;

    /** The image shown for the media (an episode's still, a movie's poster or backdrop). */
    public final String poster;

    private final String videoUri;

    private final Integer episodeNumber;

    private final String seasonNumber;

    private final String episodeId;

    private final String seasonId;

    private final String episodeName;

    private final String serieName;

    /** The episode's index in its season's list, for next/previous episode. */
    private final Integer position;

    private final String externalId;

    /** 1 when the title is for subscribers only. */
    private final Integer premium;

    /** 1 when the link is an HLS stream. */
    private final Integer hls;

    private final String imdbId;

    private final String tmdbId;

    private final String backdrop;

    /** 1 when the episode has a recap the player offers to skip (a movie: its intro start). */
    private final Integer resumeFlag;

    /** Where the recap starts (a movie: where its intro ends), in seconds. */
    private final Integer resumeSeconds;

    private final String genre;

    /** The movie's, series' or anime's own name. */
    private final String showName;

    private final Float voteAverage;

    private final String drmUuid;

    private final String drmLicenseUri;

    /** 1 when the stream is DRM-protected (drmUuid and drmLicenseUri then say how). */
    private final Integer drm;

    /** The request headers a stream sheet passes in the DRM slots' place (see the header overload of build); null otherwise. */
    private String referer;

    private String userAgent;

    private String cookie;

    /** Built by the player from url (EasyPlexMainPlayer.updateSubtitleState); never serialized. */
    public transient MediaSource mediaSource;

    private MediaIntentFactory(String id, String playbackTitle, String server, String type, String title,
                               String url, String poster, String videoUri, Integer episodeNumber, String seasonNumber,
                               String episodeId, String seasonId, String episodeName, String serieName, Integer position,
                               String externalId, Integer premium, Integer hls, String imdbId, String tmdbId,
                               String backdrop, Integer resumeFlag, Integer resumeSeconds, String genre, String showName,
                               Float voteAverage, String drmUuid, String drmLicenseUri, Integer drm) {
        this.id = id;
        this.playbackTitle = playbackTitle;
        this.server = server;
        this.type = type;
        this.title = title;
        this.url = url;
        this.poster = poster;
        this.videoUri = videoUri;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.episodeId = episodeId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.serieName = serieName;
        this.position = position;
        this.externalId = externalId;
        this.premium = premium;
        this.hls = hls;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.backdrop = backdrop;
        this.resumeFlag = resumeFlag;
        this.resumeSeconds = resumeSeconds;
        this.genre = genre;
        this.showName = showName;
        this.voteAverage = voteAverage;
        this.drmUuid = drmUuid;
        this.drmLicenseUri = drmLicenseUri;
        this.drm = drm;
    }

    /**
     * The episode lists' order of the last four arguments (vote average, then drm, drm uuid, drm
     * licence uri); the same media as create.
     */
    public static MediaIntentFactory create(String id, String playbackTitle, String server, String type, String title,
                                            String url, String poster, String videoUri, Integer episodeNumber,
                                            String seasonNumber, String episodeId, String seasonId, String episodeName,
                                            String serieName, Integer position, String externalId, Integer premium,
                                            Integer hls, String imdbId, String tmdbId, String backdrop,
                                            Integer resumeFlag, Integer resumeSeconds, String genre, String showName,
                                            Float voteAverage, Integer drm, String drmUuid, String drmLicenseUri) {
        return create(id, playbackTitle, server, type, title, url, poster, videoUri, episodeNumber, seasonNumber,
                episodeId, seasonId, episodeName, serieName, position, externalId, premium, hls, imdbId, tmdbId,
                backdrop, resumeFlag, resumeSeconds, genre, showName, voteAverage, drmUuid, drmLicenseUri, drm);
    }

    public static MediaIntentFactory createMedia(String id, String playbackTitle, String server, String type, String title,
                                                 String url, String poster, String videoUri, Integer episodeNumber,
                                                 String seasonNumber, String episodeId, String seasonId, String episodeName,
                                                 String serieName, Integer position, String externalId, Integer premium,
                                                 Integer hls, String imdbId, String tmdbId, String backdrop,
                                                 Integer resumeFlag, Integer resumeSeconds, String genre, String showName,
                                                 Float voteAverage, Integer drm, String drmUuid, String drmLicenseUri) {
        return create(id, playbackTitle, server, type, title, url, poster, videoUri, episodeNumber, seasonNumber,
                episodeId, seasonId, episodeName, serieName, position, externalId, premium, hls, imdbId, tmdbId,
                backdrop, resumeFlag, resumeSeconds, genre, showName, voteAverage, drmUuid, drmLicenseUri, drm);
    }

    /** Second names of create (same arguments, same order). */
    public static MediaIntentFactory build(String id, String playbackTitle, String server, String type, String title,
                                           String url, String poster, String videoUri, Integer episodeNumber,
                                           String seasonNumber, String episodeId, String seasonId, String episodeName,
                                           String serieName, Integer position, String externalId, Integer premium,
                                           Integer hls, String imdbId, String tmdbId, String backdrop,
                                           Integer resumeFlag, Integer resumeSeconds, String genre, String showName,
                                           Float voteAverage, String drmUuid, String drmLicenseUri, Integer drm) {
        return create(id, playbackTitle, server, type, title, url, poster, videoUri, episodeNumber, seasonNumber,
                episodeId, seasonId, episodeName, serieName, position, externalId, premium, hls, imdbId, tmdbId,
                backdrop, resumeFlag, resumeSeconds, genre, showName, voteAverage, drmUuid, drmLicenseUri, drm);
    }

    public static MediaIntentFactory createMedia(String id, String playbackTitle, String server, String type, String title,
                                                 String url, String poster, String videoUri, Integer episodeNumber,
                                                 String seasonNumber, String episodeId, String seasonId, String episodeName,
                                                 String serieName, Integer position, String externalId, Integer premium,
                                                 Integer hls, String imdbId, String tmdbId, String backdrop,
                                                 Integer resumeFlag, Integer resumeSeconds, String genre, String showName,
                                                 Float voteAverage, String drmUuid, String drmLicenseUri, Integer drm) {
        return create(id, playbackTitle, server, type, title, url, poster, videoUri, episodeNumber, seasonNumber,
                episodeId, seasonId, episodeName, serieName, position, externalId, premium, hls, imdbId, tmdbId,
                backdrop, resumeFlag, resumeSeconds, genre, showName, voteAverage, drmUuid, drmLicenseUri, drm);
    }

    /**
     * The stream sheets' order (the featured live, serie and anime players' rows): the numeric tmdb
     * id, and the link's request headers (referer, user agent, cookie) where create takes the DRM
     * fields; such a link is not DRM-protected.
     */
    public static MediaIntentFactory build(String id, String playbackTitle, String server, String type, String title,
                                           String url, String poster, String videoUri, Integer episodeNumber,
                                           String seasonNumber, String episodeId, String seasonId, String episodeName,
                                           String serieName, Integer position, String externalId, Integer premium,
                                           Integer hls, String imdbId, Integer tmdbId, String backdrop,
                                           Integer resumeFlag, Integer resumeSeconds, String genre, String showName,
                                           Float voteAverage, String referer, String userAgent, String cookie) {
        MediaIntentFactory media = create(id, playbackTitle, server, type, title, url, poster, videoUri, episodeNumber,
                seasonNumber, episodeId, seasonId, episodeName, serieName, position, externalId, premium, hls, imdbId,
                tmdbId == null ? null : String.valueOf(tmdbId), backdrop, resumeFlag, resumeSeconds, genre, showName,
                voteAverage, (String) null, (String) null, (Integer) null);
        media.referer = referer;
        media.userAgent = userAgent;
        media.cookie = cookie;
        return media;
    }

    /** The media for the player; the arguments in the order the class comment gives. */
    public static MediaIntentFactory create(String id, String playbackTitle, String server, String type, String title,
                                            String url, String poster, String videoUri, Integer episodeNumber,
                                            String seasonNumber, String episodeId, String seasonId, String episodeName,
                                            String serieName, Integer position, String externalId, Integer premium,
                                            Integer hls, String imdbId, String tmdbId, String backdrop,
                                            Integer resumeFlag, Integer resumeSeconds, String genre, String showName,
                                            Float voteAverage, String drmUuid, String drmLicenseUri, Integer drm) {
        return new MediaIntentFactory(id, playbackTitle, server, type, title, url, poster, videoUri, episodeNumber,
                seasonNumber, episodeId, seasonId, episodeName, serieName, position, externalId, premium, hls, imdbId,
                tmdbId, backdrop, resumeFlag, resumeSeconds, genre, showName, voteAverage, drmUuid, drmLicenseUri, drm);
    }

    public String getId() {
        return id;
    }

    public String getPlaybackTitle() {
        return playbackTitle;
    }

    public String getServer() {
        return server;
    }

    public String getType() {
        return type;
    }

    /** The video link the player opens. */
    public String getVideoUrl() {
        return url;
    }

    public String getVideoUri() {
        return videoUri;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getSerieName() {
        return serieName;
    }

    public Integer getPosition() {
        return position;
    }

    public String getExternalId() {
        return externalId;
    }

    public Integer getPremium() {
        return premium;
    }

    public Integer getHls() {
        return hls;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public Integer getResumeFlag() {
        return resumeFlag;
    }

    public Integer getResumeSeconds() {
        return resumeSeconds;
    }

    public String getGenre() {
        return genre;
    }

    public String getShowName() {
        return showName;
    }

    public Float getVoteAverage() {
        return voteAverage;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public Integer getDrm() {
        return drm;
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
}
