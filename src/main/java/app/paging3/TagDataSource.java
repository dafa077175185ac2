/*
 * Pages the results of a getGenreSeriesShow query for the Paging library, keyed by page number.
 * loadInitial fetches page 1 and gives 2 as the next key. loadBefore fetches params.key and gives
 * the page below it. loadAfter fetches params.key and passes it through Strings.dispatchResult.
 * Every load obtains an ApiService from ServiceGenerator with apiHolder and enqueues the call, so
 * results arrive asynchronously, and nothing is delivered when a call fails.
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

public final class TagDataSource extends PageKeyedDataSource<Integer, MovieItem> {
    /**
     * The query is final, so another query needs another source, built by TagDataSourceFactory.
     */
    public final String query;
    public final SettingsManager config;
    public final TokenManager apiHolder;

    public TagDataSource(String query, SettingsManager config, TokenManager apiHolder) {
        this.config = config;
        this.query = query;
        this.apiHolder = apiHolder;

    }


    /**
     * Sends params.key as the page number and hands the result to TagInitialCallback. The key is
     * read from config on every call, so a changed setting applies to the next request.
     */
    @Override
    public final void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, MovieItem> callback) {
        ApiService apiService = (ApiService) ServiceGenerator.createService(apiHolder);
        Call<FeedResponse> call = apiService.getGenreSeriesShow(query, config.getSettings().key, params.key);
        call.enqueue(new TagInitialCallback(callback, params));

    }


    @Override
    public final void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, MovieItem> callback) {

        ApiService apiService = (ApiService) ServiceGenerator.createService(apiHolder);
        Call<FeedResponse> call = apiService.getGenreSeriesShow(query, config.getSettings().key, params.key);
        // TagAfterCallback reports params.key minus 1 as the adjacent key. A before-load of page 4
        // therefore points to page 3, and page 1 yields null, ending backward paging.
        call.enqueue(new TagAfterCallback(params,callback));

    }


    @Override
    public final void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, MovieItem> callback) {
        // The initial params are not read, so loading always begins at page 1 with the server's
        // page size.
        int StartPosition = 1;
        ApiService apiService = (ApiService) ServiceGenerator.createService(apiHolder);
        Call<FeedResponse> call = apiService.getGenreSeriesShow(query, config.getSettings().key, StartPosition);
        call.enqueue(new TagBeforeCallback(callback));
    }

}
