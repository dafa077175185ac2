/*
 * Pages the results of a getGenreAnimeShow query for the Paging library, keyed by page number.
 * loadInitial asks for page 1 and reports 2 as the next key. loadBefore asks for params.key and
 * reports the page below it. loadAfter asks for params.key and passes it on through
 * Strings.dispatchResult. Each load obtains an ApiService from ServiceGenerator with apiHolder and
 * enqueues the call, so results arrive later in the callback classes, which deliver nothing on
 * failure.
 */
package app.paging3;

import dto.FeedResponse;
import app.media.MovieItem;
import app.network.ApiService;
import app.network.ServiceGenerator;
import app.prefs.TokenManager;
import app.prefs.SettingsManager;

import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;

public final class FeedDataSource extends PageKeyedDataSource<Integer, MovieItem> {
    /**
     * The query is final, so paging through a different query requires a new source, which
     * FeedDataSourceFactory supplies.
     */
    public final String query;
    public final SettingsManager config;
    public final TokenManager apiHolder;

    public FeedDataSource(String query, SettingsManager prefs, TokenManager apiHolder) {
        this.config = prefs;
        this.query = query;
        this.apiHolder = apiHolder;

    }


    /**
     * Sends params.key as the page number and hands the result to FeedInitialCallback. The key is
     * read from config on every call, so a changed setting applies to the next request.
     */
    @Override
    public final void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, MovieItem> callback) {
        ApiService apiService = (ApiService) ServiceGenerator.createService(apiHolder);
        Call<FeedResponse> call = apiService.getGenreAnimeShow(query, config.getSettings().key, params.key);
        call.enqueue(new FeedInitialCallback(callback, params));

    }


    @Override
    public final void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, MovieItem> callback) {

        ApiService apiService = (ApiService) ServiceGenerator.createService(apiHolder);
        Call<FeedResponse> call = apiService.getGenreAnimeShow(query, config.getSettings().key, params.key);
        // FeedAfterCallback reports params.key minus 1 as the adjacent key. A before-load of page
        // 3 therefore points the pager at page 2, and page 1 reports null, which ends backward
        // paging.
        call.enqueue(new FeedAfterCallback(params,callback));

    }


    @Override
    public final void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, MovieItem> callback) {
        // params.requestedLoadSize is not read, so the page size is whatever the server returns
        // for page 1.
        int StartPosition = 1;
        ApiService apiService = (ApiService) ServiceGenerator.createService(apiHolder);
        Call<FeedResponse> call = apiService.getGenreAnimeShow(query, config.getSettings().key, StartPosition);
        call.enqueue(new FeedBeforeCallback(callback));
    }

}
