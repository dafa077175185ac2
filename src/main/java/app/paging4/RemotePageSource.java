/*
 * Provides media-show search results from a network API as a paged list keyed by page number. Each
 * load builds an ApiService through ServiceGenerator with the token manager and calls
 * getNetworkMediaShow with the query, the key field of the current settings and a page number. It
 * then enqueues the call with a callback that reports back to the paging library. The initial load
 * fetches page 1; loadAfter and loadBefore fetch params.key. Settings are read on every request,
 * so a changed key applies from the next page.
 */
package app.paging4;

import app.network.ApiService;
import app.network.ServiceGenerator;

import app.prefs.TokenManager;
import app.prefs.SettingsManager;

import androidx.paging.PageKeyedDataSource;

import dto.FeedResponse;

import retrofit2.Call;

import app.media.MovieItem;

public final class RemotePageSource extends PageKeyedDataSource<Integer, MovieItem> {
    public final SettingsManager config;
    public final TokenManager provider;
    public final String query;

    public RemotePageSource(String query, SettingsManager appConfig, TokenManager apiProvider) {
        this.query = query;
        this.config = appConfig;
        this.provider = apiProvider;
    }

    @Override // androidx.paging.PageKeyedDataSource
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, MovieItem> callback) {
        // The initial params, such as the requested load size, are not used; the first request is
        // always page 1.
        Call<FeedResponse> call = ((ApiService) ServiceGenerator.createService(this.provider)).getNetworkMediaShow(this.query, this.config.getSettings().key, 1);
        call.enqueue(new InitialLoadCallback(callback));
    }

    @Override // androidx.paging.PageKeyedDataSource
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback) {
        // Fetches the page named by params.key. BeforeLoadCallback gives params.key + 1 as the next
        // key (AfterLoadCallback counts down and serves loadBefore).
        Call<FeedResponse> call = ((ApiService) ServiceGenerator.createService(this.provider)).getNetworkMediaShow(this.query, this.config.getSettings().key, params.key);
        // enqueue returns at once; on Android, Retrofit runs the callback on the main thread.
        call.enqueue(new BeforeLoadCallback(callback, params));
    }

    @Override // androidx.paging.PageKeyedDataSource
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback) {
        Call<FeedResponse> call = ((ApiService) ServiceGenerator.createService(this.provider)).getNetworkMediaShow(this.query, this.config.getSettings().key, params.key);
        call.enqueue(new AfterLoadCallback(params, callback));
    }
}
