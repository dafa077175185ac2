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

}
