/*
 * Builds a ConfigHolder on every get call from injected providers. The fallback service comes from
 * fallbackProvider. After construction the holder's primary is replaced with the service from
 * secondaryProvider, so ConfigHolder.api's watchlist calls go to that service.
 */
package app.mvvm;

import app.network.ApiService;
import app.prefs.TokenManager;

import javax.inject.Provider;

public final class ConfigHolderProvider implements Provider {

    public final Provider<ApiService> primaryProvider;
    public final Provider<TokenManager> configProvider;
    public final Provider<ApiService> fallbackProvider;
    public final Provider<ApiService> secondaryProvider;

    public final Provider<TokenManager> tokenStoreProvider;

    public ConfigHolderProvider(Provider<ApiService> primaryProvider, Provider<TokenManager> configProvider,
                                Provider<ApiService> fallbackProvider, Provider<ApiService> secondaryProvider, Provider<TokenManager> tokenStoreProvider) {
        this.primaryProvider = primaryProvider;
        this.configProvider = configProvider;
        this.fallbackProvider = fallbackProvider;
        this.secondaryProvider = secondaryProvider;
        this.tokenStoreProvider = tokenStoreProvider;
    }

    @Override
    public final Object get() {
        // Each get resolves all five providers in this fixed order: primary, config, fallback,
        // secondary, token store.
        ApiService primary = primaryProvider.get();
        // resolved but not used
        configProvider.get();
        ApiService fallback = fallbackProvider.get();
        ConfigHolder instance = new ConfigHolder(primary, fallback);
        // This replaces the primary that was just passed to the constructor, so primaryProvider's
        // service ends up in no field of the returned holder.
        instance.primary = secondaryProvider.get();
        // resolved but not used
        tokenStoreProvider.get();

        return instance;
    }
}
