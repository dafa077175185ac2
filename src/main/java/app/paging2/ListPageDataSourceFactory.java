/*
 * Stores the four constructor values and hands them to a fresh ListPageDataSource each time create
 * is called. Every new source after an invalidation therefore shares the same totalPages LiveData
 * and settings.
 */
package app.paging2;

import androidx.lifecycle.MutableLiveData;

import app.media.MovieItem;

import app.prefs.TokenManager;
import app.prefs.SettingsManager;

import androidx.paging.DataSource;

public final class ListPageDataSourceFactory extends DataSource.Factory<Integer, MovieItem> {
    public final String code;
    public final SettingsManager session;
    public final MutableLiveData<String> totalPages;
    public final TokenManager apiProvider;

    public ListPageDataSourceFactory(
            String code,
            SettingsManager session,
            MutableLiveData<String> totalPages,
            TokenManager apiProvider
    ) {
        this.code = code;
        this.session = session;
        this.totalPages = totalPages;
        this.apiProvider = apiProvider;
    }

    @Override
    public DataSource<Integer, MovieItem> create() {
        // Sources are never reused; only the stored values carry over.
        return new ListPageDataSource(code, session, totalPages, apiProvider);
    }
}
