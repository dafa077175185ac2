package app.mvvm;

import app.network.ApiService;

public final class ConfigHolder {

    public final ApiService fallback;
    /**
     * This is not final because ConfigHolderProvider replaces it after construction.
     */
    public ApiService primary;

    public ConfigHolder(ApiService primary, ApiService fallback ) {
        this.fallback = fallback;
        this.primary = primary;
    }

    /**
     * The favourite (watchlist) calls of the current primary API as the movie page's favourite button
     * makes them (app.featured.ActionClickListener kind 3), handed out as ub.f.
     */
    public final Api api = new Api();

    public final class Api {
        public ub.f<response.WatchlistResponse> addToWatchlist(String movieId) {
            return ub.f.of(primary.addToWatchlist(movieId));
        }

        public ub.f<response.WatchlistResponse> removeFromWatchlist(String movieId) {
            return ub.f.of(primary.removeFromWatchlist(movieId));
        }
    }
}
