package app.paging;

import app.config.AdConfig2;
import app.config.AppConfig;
import app.model.MovieItem;
import app.network.ApiService;
import app.response.FeedResponse;
import s1.y_2;

/**
 * Pages are numbered from 1 and the page number is the key. Every request reads the settings key
 * and the token when it is made, so a changed token applies from the next load on.
 */
public final class TokenPageSource extends y_2<Integer, MovieItem> {
    public final ApiService api;
    public final AppConfig sessionSource;
    public final AdConfig2 tokenProvider;

    public TokenPageSource(ApiService apiService, AppConfig sessionSource, AdConfig2 tokenProvider) {
        this.api = apiService;
        this.sessionSource = sessionSource;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Requests page params.a and gives params.a + 1 as the next key; for example, page 3 yields
     * key 4.
     */
    public void c(final d_2<Integer> params, final a_2<Integer, MovieItem> callback) {
        this.api.getGenreAnimesAll(sessionSource.getSettings().key, params.a, Strings.newBuilderWith("Bearer ").append(tokenProvider.getAuth().getToken()).toString()).n(new nf.d_2<FeedResponse>() {
            public final void b(nf.b_2<FeedResponse> call, nf.y_2<FeedResponse> response) {
                // Items go to callback only when response.a.p is true. Otherwise callback is not
                // called for this load.
                if (response.a.p) {
                    Strings.dispatchResult((Integer) params.a, 1, callback, response.b.getItems());
                }
            }

            public void a(nf.b_2<FeedResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Requests page params.a and gives the page below it as the previous key. Page 3 yields 2, and
     * page 1 yields null, so no page before the first is asked for.
     */
    public void d(final d_2<Integer> params, final a_2<Integer, MovieItem> callback) {
        this.api.getGenreAnimesAll(sessionSource.getSettings().key, params.a, Strings.newBuilderWith("Bearer ").append(tokenProvider.getAuth().getToken()).toString()).n(new nf.d_2<FeedResponse>() {
            public final void b(nf.b_2<FeedResponse> call, nf.y_2<FeedResponse> response) {
                if (response.a.p) {
                    Integer intValue = ((Integer) params.a).intValue() > 1 ? SharedHelpers.subtractInt((Integer) params.a, 1) : null;
                    callback.a(response.b.getItems(), intValue);
                }
            }

            public void a(nf.b_2<FeedResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Ignores params and always starts at page 1, with 2 as the next key.
     */
    public void e(c_2<Integer> params, final b_2<Integer, MovieItem> callback) {
        this.api.getGenreAnimesAll(sessionSource.getSettings().key, 1, Strings.newBuilderWith("Bearer ").append(tokenProvider.getAuth().getToken()).toString()).n(new nf.d_2<FeedResponse>() {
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
