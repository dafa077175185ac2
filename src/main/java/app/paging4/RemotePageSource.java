package app.paging4;

import app.network.ApiService;
import app.network.HeaderDefaults;

import config.AdConfig2;
import config.AppConfig;

import datasource.PageKeyedDataSource;

import feed.FeedResponse;

import http.Call;

import model.MovieItem;

/**
 * Pages are keyed by page number. Every page comes from getNetworkMediaShow with the same query
 * and API key, and the list starts at page 1.
 */
public final class RemotePageSource extends PageKeyedDataSource<Integer, MovieItem> {
    public final AppConfig config;
    public final AdConfig2 provider;
    public final String query;

    public RemotePageSource(String query, AppConfig appConfig, AdConfig2 apiProvider) {
        this.query = query;
        this.config = appConfig;
        this.provider = apiProvider;
    }

    @Override // datasource.PageKeyedDataSource
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, MovieItem> callback) {
        // The first load always asks for page 1 and ignores any requested key. InitialLoadCallback
        // supplies the key for the next page.
        Call<FeedResponse> call = ((ApiService) HeaderDefaults.create(this.provider)).getNetworkMediaShow(this.query, this.config.settings().apiKey, 1);
        call.enqueue(new InitialLoadCallback(callback));
    }

    @Override // datasource.PageKeyedDataSource
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback) {
        // Fetches the page named by params.key. AfterLoadCallback works out the adjacent key from
        // it.
        Call<FeedResponse> call = ((ApiService) HeaderDefaults.create(this.provider)).getNetworkMediaShow(this.query, this.config.settings().apiKey, params.key);
        call.enqueue(new AfterLoadCallback(params, callback));
    }

    @Override // datasource.PageKeyedDataSource
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, MovieItem> callback) {
        Call<FeedResponse> call = ((ApiService) HeaderDefaults.create(this.provider)).getNetworkMediaShow(this.query, this.config.settings().apiKey, params.key);
        call.enqueue(new BeforeLoadCallback(callback, params));
    }
}
