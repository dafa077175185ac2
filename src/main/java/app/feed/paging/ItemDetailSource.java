/*
 * Fetches movie items in pages for the paging library. Each load method reads the API key and
 * current token, builds the authorization value, enqueues an asynchronous Retrofit call and
 * returns at once, leaving a callback for that direction to report back. loadInitial fixes page 1,
 * and the next key of 2 from the first-page callback drives the loadAfter calls that follow.
 */
package app.feed.paging;

import app.network.ApiService;
import app.paging.Strings;
import app.media.MovieItem;
import app.prefs.TokenManager;
import app.prefs.SettingsManager;
import androidx.paging.PageKeyedDataSource;

/**
 * Page-keyed source whose keys are page numbers; every load calls getMoviesByYear with the settings
 * key and a bearer header.
 */
public final class ItemDetailSource extends PageKeyedDataSource<Integer, MovieItem> {
    public final ApiService api;
    public final SettingsManager config;
    public final TokenManager tokenStore;

    public ItemDetailSource(ApiService api, SettingsManager config, TokenManager tokenStore) {
        super();
        this.api = api;
        this.config = config;
        this.tokenStore = tokenStore;
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, MovieItem> callback) {
        // Settings and token are read on each load rather than held from the constructor, so a
        // token replaced in the TokenManager applies to the next page.
        var apiKey = config.getSettings().key;
        var authToken = Strings.newBuilderWith("Bearer ").append(tokenStore.getToken().getToken()).toString();
        var call = api.getMoviesByYear(apiKey, params.key, authToken);
        call.enqueue(new ItemDetailNextPageCallback(callback, params));
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, MovieItem> callback) {
        var apiKey = config.getSettings().key;
        var authToken = Strings.newBuilderWith("Bearer ").append(tokenStore.getToken().getToken()).toString();
        var call = api.getMoviesByYear(apiKey, params.key, authToken);
        call.enqueue(new ItemDetailAdjacentPageCallback(params, callback));
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, MovieItem> callback) {
        var apiKey = config.getSettings().key;
        var authToken = Strings.newBuilderWith("Bearer ").append(tokenStore.getToken().getToken()).toString();
        // The requested size and placeholder flag in params are not used; the first page is always
        // page 1.
        var call = api.getMoviesByYear(apiKey, 1, authToken);
        call.enqueue(new ItemDetailFirstPageCallback(callback));
    }
}
