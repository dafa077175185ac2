package app.mvvm;

import app.network.ApiService;
import app.settings.AdConfig2;

public final class ConfigHolderProvider implements pc.a_2 {

    public final pc.a_2<ApiService> primaryProvider;
    public final pc.a_2<AdConfig2> configProvider;
    public final pc.a_2<ApiService> fallbackProvider;
    public final pc.a_2<ApiService> secondaryProvider;

    public final pc.a_2<AdConfig2> tokenStoreProvider;

    public ConfigHolderProvider(pc.a_2<ApiService> primaryProvider, pc.a_2<AdConfig2> configProvider,
                                pc.a_2<ApiService> fallbackProvider, pc.a_2<ApiService> secondaryProvider, pc.a_2<AdConfig2> tokenStoreProvider) {
        this.primaryProvider = primaryProvider;
        this.configProvider = configProvider;
        this.fallbackProvider = fallbackProvider;
        this.secondaryProvider = secondaryProvider;
        this.tokenStoreProvider = tokenStoreProvider;
    }

    /**
     * Each call builds a new ConfigHolder and queries all five providers in the order shown.
     */
    @Override
    public final Object get() {
        ApiService primary = primaryProvider.get();
        // resolved but not used
        configProvider.get();
        ApiService fallback = fallbackProvider.get();
        ConfigHolder instance = new ConfigHolder(primary, fallback);
        // This replaces the value from primaryProvider, so the returned holder's primary comes
        // from secondaryProvider. primaryProvider is still queried first, once per call.
        instance.primary = secondaryProvider.get();
        // resolved but not used
        tokenStoreProvider.get();

        return instance;
    }
}
