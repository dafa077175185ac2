package app.mvvm;

import androidx.lifecycle.LiveData;

import app.db.CacheDao;
import app.db.ItemDao;
import app.db.LiveStatusDao;
import app.db.RecordDao;
import app.db.StatusDao;
import app.db.TagDao;
import app.db.UserDao;
import dto.FeedResponse;
import genres.GenresResponse;
import episodes.Episode2;
import app.media.MovieItem;
import media.WatchlistItem;
import entities.WatchlistRequest;
import app.network.ApiService;
import app.paging.Strings;
import app.report.ReportResponse;
import app.prefs.TokenManager;
import app.prefs.SettingsManager;
import app.player.model.ProgressReport;
import home.HomeSections;

import io.reactivex.Observable;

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
     * From here on, every field except secondaryApi, config and tokenStore is left unset by the
     * constructor and stays null until it is assigned from outside.
     */
    public ApiService fallbackApi;

    public ApiService backupApi;

    public SettingsManager config;

    public ApiService api;

    public ApiService secondaryApi;

    public TokenManager tokenStore;

    public String token;

    public ApiService primaryApi;

    public ApiService cachedApi;

    /**
     * The ApiService passed as secondaryKey is stored in secondaryApi. Every fetch method below
     * uses serviceApi instead.
     */
    public ItemRepository(ItemDao itemDao, RecordDao recordDao, ApiService serviceApi, ApiService secondaryKey, TagDao tagDao, StatusDao statusDao, LiveStatusDao liveStatusDao, UserDao userDao, CacheDao cache, SettingsManager config, TokenManager tokenStore) {
        this.itemDao = itemDao;
        this.recordDao = recordDao;
        this.tagDao = tagDao;
        this.statusDao = statusDao;
        this.serviceApi = serviceApi;
        this.secondaryApi = secondaryKey;
        this.config = config;
        this.tokenStore = tokenStore;
        this.liveStatusDao = liveStatusDao;
        this.userDao = userDao;
        this.cache = cache;
    }


    /**
     * tokenStore is asked for the token on every call rather than once, and the header is
     * "Bearer " plus that token; for example, abc gives "Bearer abc".
     */
    public final ub.f<MovieItem> fetchFavorites(String tokenId, String requestorId) {
        return ub.f.of(serviceApi.getStreamShow(tokenId, requestorId, Strings.newBuilderWith("Bearer ").append(tokenStore.getToken().getToken()).toString()));
    }

    public final ub.f<HomeSections> fetchTags(String query, String status) {
        return ub.f.of(serviceApi.getSeriesSeason(query, status, Strings.newBuilderWith("Bearer ").append(tokenStore.getToken().getToken()).toString()));
    }

    /**
     * This also reads the settings key from config. fetchStatus does the same.
     */
    public final ub.f<MovieItem> fetchItem(String query) {
        return ub.f.of(serviceApi.getSeriesShow(query, config.getSettings().key, Strings.newBuilderWith("Bearer ").append(tokenStore.getToken().getToken()).toString()));
    }


    /** fetchItem (a series' details) under the names the featured Serie badge (DetailsClickListener kind 0) and the favourites' series rows (app.featured.ActionClickListener kind 6) use. */
    public final ub.f<MovieItem> requestById(String query) {
        return fetchItem(query);
    }

    public final ub.f<MovieItem> getValleVo(String query) {
        return fetchItem(query);
    }


    public final ub.f<ReportResponse> fetchReport(String query, String cat, String msg) {
        return ub.f.of(serviceApi.reportIssue(query, cat, msg, Strings.newBuilderWith("Bearer ").append(tokenStore.getToken().getToken()).toString()));
    }


    /** fetchReport with the signed-in user's id as the first field (DialogActionListener2, the series request dialog). */
    public final ub.f<ReportResponse> fetchReport(Integer userId, String cat, String msg) {
        return fetchReport(String.valueOf(userId), cat, msg);
    }


    public final Observable<GenresResponse> fetchStatus() {
        return serviceApi.getGenreList(config.getSettings().key, Strings.newBuilderWith("Bearer ").append(tokenStore.getToken().getToken()).toString());
    }


    public final ub.f<FeedResponse> fetchPage(int page, String query, int num) {
        return ub.f.of(serviceApi.getGenreMovieShowById(page, query, num, Strings.newBuilderWith("Bearer ").append(tokenStore.getToken().getToken()).toString()));
    }


    public final ub.f<MovieItem> fetchItemList(String title, String status) {
        return ub.f.of(serviceApi.getMediaDetail(title, status,Strings.newBuilderWith("Bearer ").append(tokenStore.getToken().getToken()).toString()));
    }


    public final ub.f<HomeSections> fetchDetails(String show, String sort) {
        return ub.f.of(serviceApi.getAnimeSeason(show, sort, Strings.newBuilderWith("Bearer ").append(tokenStore.getToken().getToken()).toString()));
    }


    public final ub.f<HomeSections> fetchSummaries(String slug, String comment) {
        return ub.f.of(serviceApi.getAnimeEpisodeShow(slug, comment,Strings.newBuilderWith("Bearer ").append(tokenStore.getToken().getToken()).toString() ));
    }

    /**
     * Delegates straight to liveStatusDao and passes the int through unchanged.
     */
    public final LiveData<ProgressReport> observeStatus(int query) {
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


    /** The name SeasonsAdapter's play action (c_2 kind 16) uses: the episode being opened is saved like saveItem. */
    public final void play(Episode2 query) {
        saveItem(query);
    }
}
