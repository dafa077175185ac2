/*
 * Builds a fresh AuthorizedFetcher on every get call from six injected providers. Three of them
 * feed the constructor and three fill the fields the constructor leaves unset. Every get resolves
 * all six providers again, so whether instances are shared depends on how those providers are
 * bound.
 */
package app.mvvm;

import app.db.CacheDao;
import app.db.ItemDao;
import app.network.ApiService;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;

import javax.inject.Provider;

public final class AuthorizedFetcherProvider implements Provider {
    public final Provider<ApiService> apiProvider;

    public final Provider<ItemDao> daoProvider;

    public final Provider<CacheDao> cacheProvider;

    /**
     * apiProvider and secondaryApiProvider have the same type, so only the constructor's argument
     * order keeps the two services apart.
     */
    public final Provider<ApiService> secondaryApiProvider;

    public final Provider<SettingsManager> configProvider;

    public final Provider<TokenManager> tokenStoreProvider;

    public AuthorizedFetcherProvider(Provider<ApiService> apiProvider, Provider<ItemDao> daoProvider,
                                 Provider<CacheDao> cacheProvider, Provider<ApiService> secondaryApiProvider, Provider<SettingsManager> configProvider, Provider<TokenManager> tokenStoreProvider) {
        this.apiProvider = apiProvider;
        this.daoProvider = daoProvider;
        this.cacheProvider = cacheProvider;
        this.secondaryApiProvider = secondaryApiProvider;
        this.configProvider = configProvider;
        this.tokenStoreProvider = tokenStoreProvider;
    }

    @Override
    public final Object get() {
        // The constructor runs before the three field assignments, so the fetcher that get returns
        // already has config and tokenStore set.
        AuthorizedFetcher instance = new AuthorizedFetcher(apiProvider.get(), daoProvider.get(), cacheProvider.get());
        instance.secondaryApi = secondaryApiProvider.get();
        instance.config = configProvider.get();
        instance.tokenStore = tokenStoreProvider.get();
        return instance;
    }
}
