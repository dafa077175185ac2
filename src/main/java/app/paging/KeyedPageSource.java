package app.paging;

import app.config.AdConfig2;
import app.config.AppConfig;
import app.episode.Episode;
import app.network.ApiService;
import app.network.HeaderDefaults;
import s1.y_2;

/**
 * Pages are numbered from 1 and the page number is the key. queryKey stays fixed for the life of
 * the source and is sent with every page request.
 */
public final class KeyedPageSource extends y_2<Integer, Episode> {
    public final AppConfig sessionSource;
    public final String queryKey;
    public final AdConfig2 tokenProvider;

    public KeyedPageSource(String queryKey, AppConfig sessionSource, AdConfig2 tokenProvider) {
        this.sessionSource = sessionSource;
        this.queryKey = queryKey;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Gets a service from HeaderDefaults for each request and passes it tokenProvider, so no
     * Bearer string is built here. The next key is params.a + 1.
     */
    public void c(final d_2<Integer> params, final a_2<Integer, Episode> callback) {
        ((ApiService) HeaderDefaults.create(this.tokenProvider)).getEpisodes(this.queryKey, this.sessionSource.getSettings().key, (Integer) params.a).n(new nf.d_2<Episode>() {
            public final void b(nf.b_2<Episode> call, nf.y_2<Episode> response) {
                // Items from getData() go to callback only when response.a.p is true.
                if (response.a.p) {
                    Strings.dispatchResult((Integer) params.a, 1, callback, response.b.getData());
                }
            }

            public void a(nf.b_2<Episode> call, Throwable t) {
            }
        });
    }

    /**
     * The previous key is the page minus one, so page 3 yields 2. Page 1 yields null, so no page
     * before the first is requested.
     */
    public void d(final d_2<Integer> params, final a_2<Integer, Episode> callback) {
        ((ApiService) HeaderDefaults.create(this.tokenProvider)).getEpisodes(this.queryKey, this.sessionSource.getSettings().key, (Integer) params.a).n(new nf.d_2<Episode>() {
            public final void b(nf.b_2<Episode> call, nf.y_2<Episode> response) {
                if (response.a.p) {
                    callback.a(response.b.getData(), ((Integer) params.a).intValue() > 1 ? SharedHelpers.subtractInt((Integer) params.a, 1) : null);
                }
            }

            public void a(nf.b_2<Episode> call, Throwable t) {
            }
        });
    }

    /**
     * Always starts at page 1 and ignores params; 2 is given as the next key.
     */
    public void e(c_2<Integer> params, final b_2<Integer, Episode> callback) {
        ((ApiService) HeaderDefaults.create(this.tokenProvider)).getEpisodes(this.queryKey, this.sessionSource.getSettings().key, 1).n(new nf.d_2<Episode>() {
            public final void b(nf.b_2<Episode> call, nf.y_2<Episode> response) {
                if (response.a.p) {
                    callback.b(response.b.getData(), 2);
                }
            }

            public void a(nf.b_2<Episode> call, Throwable t) {
            }
        });
    }
}
