package app.mvvm;

import androidx.lifecycle.LiveData;

import app.analytics.Analytics;
import app.db.CacheDao;
import app.db.ItemDao;
import app.db.LiveStatusDao;
import app.db.RecordDao;
import app.db.StatusDao;
import app.db.TagDao;
import app.db.UserDao;
import app.feed.FeedResponse;
import app.feed.GenreList;
import app.logging.EventLogger;
import app.media.Episode2;
import app.media.MovieItem;
import app.media.WatchlistItem;
import app.media.WatchlistRequest;
import app.network.ApiService;
import app.paging.Strings;
import app.report.ReportResponse;
import app.settings.AdConfig2;
import app.settings.AppConfig;
import app.watchlist.WatchlistStatus;
import home.HomeSections;

// Репозитории данных
public final class ItemRepository {

    public final ItemDao itemDao;

    public final RecordDao recordDao;

    public final TagDao tagDao;

    public final StatusDao statusDao;

    public final LiveStatusDao liveStatusDao;

    public final UserDao userDao;

    public final CacheDao cache;

    public final ApiService serviceApi;

    /**
     * From here on, every field except secondaryApi and analytics is left unset by the constructor
     * and stays null until it is assigned from outside.
     */
    public ApiService fallbackApi;

    public ApiService backupApi;

    public AppConfig config;

    public ApiService api;

    public ApiService secondaryApi;

    public AdConfig2 tokenStore;

    public EventLogger logger;

    public String token;

    public ApiService primaryApi;

    public ApiService cachedApi;

    public Analytics analytics;

    /**
     * The ApiService passed as secondaryKey is stored in secondaryApi. Every fetch method below
     * uses serviceApi instead.
     */
    public ItemRepository(ItemDao itemDao, RecordDao recordDao, ApiService serviceApi, ApiService secondaryKey, TagDao tagDao, StatusDao statusDao, LiveStatusDao liveStatusDao, UserDao userDao, CacheDao cache, Analytics analytics) {
        this.itemDao = itemDao;
        this.recordDao = recordDao;
        this.tagDao = tagDao;
        this.statusDao = statusDao;
        this.serviceApi = serviceApi;
        this.secondaryApi = secondaryKey;
        this.analytics = analytics;
        this.liveStatusDao = liveStatusDao;
        this.userDao = userDao;
        this.cache = cache;
    }


    /**
     * tokenStore must be assigned before any fetch method runs. It is asked for the token on every
     * call rather than once, and the header is "Bearer " plus that token; for example, abc gives
     * "Bearer abc".
     */
    public final ub.f<MovieItem> fetchFavorites(String tokenId, String requestorId) {
        return serviceApi.getStreamShow(tokenId, requestorId, Strings.startBuilder("Bearer ").append(tokenStore.getToken().getAccessToken()).toString());
    }

    public final ub.f<HomeSections> fetchTags(String query, String status) {
        return serviceApi.getSeriesSeason(query, status, Strings.startBuilder("Bearer ").append(tokenStore.getToken().getAccessToken()).toString());
    }

    /**
     * This also reads config, which must be assigned too. fetchStatus has the same need.
     */
    public final ub.f<MovieItem> fetchItem(String query) {
        return serviceApi.getSeriesShow(query, config.getSettings().getRequestKey(), Strings.startBuilder("Bearer ").append(tokenStore.getToken().getAccessToken()).toString());
    }


    public final ub.f<ReportResponse> fetchReport(String query, String cat, String msg) {
        return serviceApi.reportIssue(query, cat, msg, Strings.startBuilder("Bearer ").append(tokenStore.getToken().getAccessToken()).toString());
    }


    public final ub.f<GenreList> fetchStatus() {
        return serviceApi.getGenreList(config.getSettings().key, Strings.startBuilder("Bearer ").append(tokenStore.getToken().getAccessToken()).toString());
    }


    public final ub.f<FeedResponse> fetchPage(int page, String query, int num) {
        return serviceApi.getGenreMovieShowById(page, query, num, Strings.startBuilder("Bearer ").append(tokenStore.getToken().getAccessToken()).toString());
    }


    public final ub.f<MovieItem> fetchItemList(String title, String status) {
        return serviceApi.getMediaDetail(title, status,Strings.startBuilder("Bearer ").append(tokenStore.getToken().getAccessToken()).toString());
    }


    public final ub.f<HomeSections> fetchDetails(String show, String sort) {
        return serviceApi.getAnimeSeason(show, sort, Strings.startBuilder("Bearer ").append(tokenStore.getToken().getAccessToken()).toString());
    }


    public final ub.f<HomeSections> fetchSummaries(String slug, String comment) {
        return serviceApi.getAnimeEpisodeShow(slug, comment,Strings.startBuilder("Bearer ").append(tokenStore.getToken().getAccessToken()).toString() );
    }

    /**
     * Delegates straight to liveStatusDao and passes the int through unchanged.
     */
    public final LiveData<WatchlistStatus> observeStatus(int query) {
        return liveStatusDao.observe(query);
    }


    public final boolean isEnabled(int query) {
        return itemDao.exists(query);
    }


    /**
     * query must be non-null, because its title is logged before the delete. removeEntry and
     * removeRecord follow the same order.
     */
    public final void removeItem(MovieItem query) {
        qf.a_2.a.d("Removing %s to database", query.getTitle());
       itemDao.delete(query);
    }


    public final void removeEntry(WatchlistItem query) {
        qf.a_2.a.d("Removing %s to database", query.getTitle());
        userDao.delete(query);
    }


    public final void removeRecord(WatchlistRequest query) {
        qf.a_2.a.d("Removing %s to database", query.getTitle());
        statusDao.delete(query);
    }


    /**
     * Inserts without logging, unlike the remove methods.
     */
    public final void saveItem(Episode2 query) {
        tagDao.insert(query);
    }


}
