/*
 * Loads a movie feed page by page for the paging library. Every load method sends the same
 * ApiService.getFeed request, built from the settings key, a page number and an Authorization
 * value of "Bearer " followed by the token, then enqueues it with a callback object for that
 * direction. loadInitial always asks for page 1, while loadAfter and loadBefore pass along the key
 * the paging library supplies. The callbacks run asynchronously and compute the neighbouring page
 * keys from that key.
 */
package app.paging5;

import app.prefs.TokenManager;
import app.prefs.SettingsManager;
import app.media.MovieItem;
import app.network.ApiService;
import app.paging.Strings;

import androidx.paging.PageKeyedDataSource;

public final class PagedDataSource extends PageKeyedDataSource<Integer, MovieItem> {
    public final ApiService apiService;
    public final SettingsManager appConfig;
    public final TokenManager adConfig;

    public PagedDataSource(ApiService apiService, SettingsManager appConfig, TokenManager adConfig) {
        this.apiService = apiService;
        this.appConfig = appConfig;
        this.adConfig = adConfig;
    }

    // Loads the page after the given key.
    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback) {
        // Settings and token are read anew on each call, so a token that changes reaches the next
        // page requested.
        apiService.getFeed(appConfig.getSettings().key, params.key, Strings.newBuilderWith("Bearer ").append(adConfig.getToken().getToken()).toString())
            .enqueue(new ItemAfterCallback(callback, params));
    }

    // Loads the page before the given key.
    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback) {
        apiService.getFeed(appConfig.getSettings().key, params.key, Strings.newBuilderWith("Bearer ").append(adConfig.getToken().getToken()).toString())
            .enqueue(new ItemBeforeCallback(params, callback));
    }

    // Loads the first page.
    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, MovieItem> callback) {
        // Page 1 is requested here, and ItemInitialCallback then reports 2 as the next key.
        apiService.getFeed(appConfig.getSettings().key, 1, Strings.newBuilderWith("Bearer ").append(adConfig.getToken().getToken()).toString())
            .enqueue(new ItemInitialCallback(callback));
    }
}
