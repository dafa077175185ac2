package app.paging;

import app.config.AdConfig2;
import app.config.AppConfig;
import app.model.MovieItem;
import app.network.ApiService;
import app.response.FeedResponse;
import s1.y_2;

/**
 * Pages are numbered from 1 and the page number is the key. The settings key and the token are
 * read afresh for every request, so later loads use current values.
 */
public final class PagedListingSource extends y_2<Integer, MovieItem> {
    public final ApiService api;
    public final AppConfig sessionSource;
    public final AdConfig2 tokenProvider;

    public PagedListingSource(ApiService apiService, AppConfig sessionSource, AdConfig2 tokenProvider) {
        this.api = apiService;
        this.sessionSource = sessionSource;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Requests page params.a and gives params.a + 1 as the next key; page 5 yields 6.
     */
    public void c(final d_2<Integer> params, final a_2<Integer, MovieItem> callback) {
        this.api.getAnimesByRating(sessionSource.getSettings().key, params.a.intValue(), Strings.newBuilderWith("Bearer ").append(tokenProvider.getAuth().getToken()).toString()).n(new nf.d_2<FeedResponse>() {
            public final void b(nf.b_2<FeedResponse> call, nf.y_2<FeedResponse> response) {
                // Items go to callback only when response.a.p is true.
                if (response.a.p) {
                    Strings.dispatchResult((Integer) params.a, 1, callback, response.b.getItems());
                }
            }

            public void a(nf.b_2<FeedResponse> call, Throwable t) {
            }
        });
    }

    /**
     * The previous key is the page number minus one, so page 2 yields 1. Page 1 yields null, so
     * nothing below the first page is requested.
     */
    public void d(final d_2<Integer> params, final a_2<Integer, MovieItem> callback) {
        this.api.getAnimesByRating(sessionSource.getSettings().key, params.a.intValue(), Strings.newBuilderWith("Bearer ").append(tokenProvider.getAuth().getToken()).toString()).n(new nf.d_2<FeedResponse>() {
            public final void b(nf.b_2<FeedResponse> call, nf.y_2<FeedResponse> response) {
                if (response.a.p) {
                    callback.a(response.b.getItems(), ((Integer) params.a).intValue() > 1 ? SharedHelpers.subtractInt((Integer) params.a, 1) : null);
                }
            }

            public void a(nf.b_2<FeedResponse> call, Throwable t) {
            }
        });
    }

    /**
     * The first load always asks for page 1, whatever params holds, and gives 2 as the next key.
     */
    public void e(c_2<Integer> params, final b_2<Integer, MovieItem> callback) {
        this.api.getAnimesByRating(sessionSource.getSettings().key, 1, Strings.newBuilderWith("Bearer ").append(tokenProvider.getAuth().getToken()).toString()).n(new nf.d_2<FeedResponse>() {
            public final void b(nf.b_2<FeedResponse> call, nf.y_2<FeedResponse> response) {
                if (response.a.p) {
                    callback.b(response.b.getItems(), 2);
                }
            }

            public void a(nf.b_2<FeedResponse> call, Throwable t) {
            }
        });
    }
}
