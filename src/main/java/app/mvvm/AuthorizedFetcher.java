/*
 * Issues one authorized show request: fetchItem sends the query, the key from config's settings
 * and a header of "Bearer " plus tokenStore's token to api.getAnimeShow, then passes the result to
 * ub.f.of.
 */
package app.mvvm;

import app.db.CacheDao;
import app.db.ItemDao;
import app.media.MovieItem;
import app.network.ApiService;
import app.paging.Strings;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;

public final class AuthorizedFetcher {

    public final ApiService api;

    public final ItemDao dao;

    public final CacheDao cache;

    public ApiService secondaryApi;

    /**
     * The constructor leaves config and tokenStore null. fetchItem dereferences both, so they must
     * be assigned first, as AuthorizedFetcherProvider does.
     */
    public SettingsManager config;

    public TokenManager tokenStore;


    public AuthorizedFetcher(ApiService api, ItemDao dao, CacheDao cache) {
        this.api = api;
        this.dao = dao;
        this.cache = cache;
    }


    public final ub.f<MovieItem> fetchItem(String query) {
        return ub.f.of(api.getAnimeShow(query, config.getSettings().key, Strings.newBuilderWith("Bearer ").append(tokenStore.getToken().getToken()).toString()));
    }


}
