/*
 * Gives the Paging library a new KeyedPageSource on every create() call, each sharing the query
 * key, settings source and token manager passed to the constructor; nothing about earlier sources
 * is kept.
 */
package app.paging;

import app.prefs.TokenManager;
import app.prefs.SettingsManager;
import app.episodes.Episode;
import androidx.paging.DataSource;

public final class KeyedPageSourceFactory extends DataSource.Factory<Integer, Episode> {
    public final SettingsManager sessionSource;
    public final String queryKey;
    public final TokenManager tokenProvider;

    public KeyedPageSourceFactory(String queryKey, SettingsManager sessionSource, TokenManager tokenProvider) {
        this.sessionSource = sessionSource;
        this.queryKey = queryKey;
        this.tokenProvider = tokenProvider;
    }

    public DataSource<Integer, Episode> create() {
        return new KeyedPageSource(this.queryKey, this.sessionSource, this.tokenProvider);
    }
}
