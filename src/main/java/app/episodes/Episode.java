package app.episodes;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import model.EpisodeInfo;

/**
 * One episode of a season, as the server sends it inside a season's "episodes" list, in
 * HomeSections.episodes and in the paged animes/seasons answer. That paged answer has the same
 * shape with its page of episodes under "data", so getData() serves the paged sources.
 */
public class Episode {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("episode_number")
    private String episodeNumber;

    @SerializedName("season_number")
    private Integer seasonNumber;

    @SerializedName("overview")
    private String overview;

    @SerializedName("still_path")
    private String stillPath;

    @SerializedName("vote_average")
    private String voteAverage;

    @SerializedName("vote_count")
    private String voteCount;

    /** Running time in minutes. */
    @SerializedName("runtime")
    private Integer duration;

    @SerializedName("year")
    private Integer year;

    /** The id of the episode's season (the player's next-episode lookup reads it as getSubtitle()). */
    @SerializedName("season_id")
    private String seasonId;

    /** 1 when the episode opens with a recap the player offers to skip. */
    @SerializedName("has_recap")
    private Integer resumeFlag;

    /** Second at which the skippable recap starts. */
    @SerializedName("recap_start")
    private Integer resumeSeconds;

    @SerializedName("enable_stream")
    private Integer enableStream;

    @SerializedName("enable_download")
    private Integer enableDownload;

    @SerializedName("videos")
    private List<EpisodeInfo> videos;

    @SerializedName("downloads")
    private List<EpisodeInfo> downloads;

    /** The page of episodes of a paged answer. */
    @SerializedName("data")
    private List<Episode> data;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public Integer getSeason() {
        return seasonNumber;
    }

    public String getOverview() {
        return overview;
    }

    /** SeasonsAdapter puts the settings' default image here when an episode has none. */
    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(String voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getVoteCount() {
        return voteCount;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getYear() {
        return year;
    }

    public String getSubtitle() {
        return seasonId;
    }

    public Integer getResumeFlag() {
        return resumeFlag;
    }

    public Integer getResumeSeconds() {
        return resumeSeconds;
    }

    public Integer getEnableStream() {
        return enableStream;
    }

    public Integer getEnableDownload() {
        return enableDownload;
    }

    public List<EpisodeInfo> getVideos() {
        return videos;
    }

    public List<EpisodeInfo> getDownloads() {
        return downloads;
    }

    public List<Episode> getData() {
        return data;
    }

    /**
     * Content equality for the paged episode list's DiffUtil callback: two loads of the same
     * episode are equal. The video lists are left out, as EpisodeInfo has no equals of its own.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Episode that = (Episode) o;
        return Objects.equals(id, that.id)
                && Objects.equals(name, that.name)
                && Objects.equals(episodeNumber, that.episodeNumber)
                && Objects.equals(seasonNumber, that.seasonNumber)
                && Objects.equals(overview, that.overview)
                && Objects.equals(stillPath, that.stillPath)
                && Objects.equals(voteAverage, that.voteAverage)
                && Objects.equals(voteCount, that.voteCount)
                && Objects.equals(duration, that.duration)
                && Objects.equals(year, that.year)
                && Objects.equals(seasonId, that.seasonId)
                && Objects.equals(resumeFlag, that.resumeFlag)
                && Objects.equals(resumeSeconds, that.resumeSeconds)
                && Objects.equals(enableStream, that.enableStream)
                && Objects.equals(enableDownload, that.enableDownload);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, episodeNumber, stillPath);
    }

    /**
     * Makes a still path the server sent relative to its image host (e.g. "/abc.jpg") a full
     * link under imageBaseUrl; a full link stays as it is.
     */
    public void setImageBaseUrl(String imageBaseUrl) {
        if (imageBaseUrl != null && stillPath != null && !stillPath.startsWith("http")) {
            stillPath = imageBaseUrl + stillPath;
        }
    }
}
