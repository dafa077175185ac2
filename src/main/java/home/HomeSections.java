/*
 * Gson model of a listing response. Each field receives the JSON array under its @SerializedName
 * key, and a key absent from the response leaves the field null. Some lists have getters; the
 * others are filled but not exposed here. Field names do not always match keys: getAnime returns
 * the "anime" list held in anime2, while the "data" list is held in the field named anime.
 */
package home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.media.MovieItem;

import java.util.List;

import model.EpisodeInfo;
import episodes.Episode2;
import app.episodes.Episode;
import model.FeaturedContent;
import app.model.people.CastMember;
import app.model.Movie;
import app.plan.SubscriptionPlan;
import genres.CastTrack;

public final class HomeSections {
    @SerializedName("data")
    @Expose
    private List<MovieItem> anime = null;
    /**
     * The "all" key fills episodes2, which has no getter.
     */
    @SerializedName("all")
    @Expose
    private List<MovieItem> episodes2 = null;
    @SerializedName("latest")
    @Expose
    private List<MovieItem> latest = null;
    @SerializedName("featured")
    @Expose
    private List<FeaturedContent> featured = null;
    @SerializedName("featured_streaming")
    @Expose
    private List<MovieItem> featuredStreaming = null;
    @SerializedName("drama")
    @Expose
    private List<MovieItem> drama = null;
    @SerializedName("recommended")
    @Expose
    private List<MovieItem> recommended = null;
    @SerializedName("choosed")
    @Expose
    private List<MovieItem> choosed = null;
    @SerializedName("latest_episodes_animes")
    @Expose
    private List<Episode2> latestEpisodesAnimes = null;
    @SerializedName("latest_episodes")
    @Expose
    private List<Episode2> latestEpisodes = null;
    @SerializedName("top10")
    @Expose
    private List<MovieItem> top10 = null;
    @SerializedName("previews")
    @Expose
    private List<MovieItem> previews = null;
    @SerializedName("popular_casters")
    @Expose
    private List<CastMember> popularCasters = null;
    @SerializedName("pinned")
    @Expose
    private List<MovieItem> pinned = null;
    @SerializedName("suggested")
    @Expose
    private List<MovieItem> suggested = null;
    @SerializedName("random")
    @Expose
    private List<MovieItem> random = null;
    @SerializedName("trending")
    @Expose
    private List<MovieItem> trending = null;
    @SerializedName("relateds")
    @Expose
    private List<MovieItem> relateds = null;
    /**
     * Object as the element type makes Gson keep generic maps, lists and primitives instead of a
     * typed model.
     */
    @SerializedName("comments")
    @Expose
    private List<Object> comments = null;
    @SerializedName("popularSeries")
    @Expose
    private List<MovieItem> popularSeries = null;
    @SerializedName("livetv")
    @Expose
    private List<MovieItem> livetv = null;
    @SerializedName("categories")
    @Expose
    private List<CastTrack> categories = null;
    @SerializedName("watched")
    @Expose
    private List<MovieItem> watched = null;
    @SerializedName("recents")
    @Expose
    private List<MovieItem> recents = null;
    /**
     * Uses Movie, unlike most lists here, so these elements are read into a different class.
     */
    @SerializedName("upcoming")
    @Expose
    private List<Movie> upcoming = null;
    @SerializedName("anime")
    @Expose
    private List<MovieItem> anime2 = null;
    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes = null;
    @SerializedName("thisweek")
    @Expose
    private List<MovieItem> thisweek = null;
    @SerializedName("plans")
    @Expose
    private List<SubscriptionPlan> plans = null;
    @SerializedName("popular")
    @Expose
    private List<MovieItem> popular = null;
    @SerializedName("videos")
    @Expose
    private List<EpisodeInfo> videos = null;

    /**
     * Reads the "anime" key, not "data"; any getter returns null when its key was missing, so
     * callers must check.
     */
    public List<MovieItem> getAnime() { return anime2; }
    /** The "data" list (an episode's streams answer: animes/episodeshow). */
    public List<MovieItem> getData() { return anime; }
    /**
     * This list uses Episode, while both latest-episode lists use Episode2.
     */
    public List<Episode> getEpisodes() { return episodes; }
    public List<FeaturedContent> getFeatured() { return featured; }
    public List<Episode2> getLatestEpisodes() { return latestEpisodes; }
    public List<Episode2> getLatestEpisodesAnimes() {
        return latestEpisodesAnimes;
    }

    public List<MovieItem> getRecents() { return recents; }
    public List<MovieItem> getPinned() { return pinned; }
    public List<MovieItem> getRecommended() { return recommended; }
    public List<MovieItem> getRelateds() { return relateds; }
    public List<Object> getComments() { return comments; }
    public List<MovieItem> getSuggested() { return suggested; }
    public List<MovieItem> getThisweek() { return thisweek; }
    public List<MovieItem> getTop10() { return top10; }
    public List<MovieItem> getTrending() { return trending; }
    public List<Movie> getUpcoming() { return upcoming; }
}
