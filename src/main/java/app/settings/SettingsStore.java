package app.settings;

import io.reactivex.Observable;

/** The download manager's settings (stored by {@link PreferenceStore}). */
public interface SettingsStore {
    void setBatteryControl(boolean enabled);

    void setCustomBatteryControl(boolean enabled);

    int getLedIndicatorColor();

    String getMoveAfterDownloadPath();

    /** Emits the key of each preference that changes while subscribed. */
    Observable<String> getDownloadPathProvider();

    String getSaveDownloadsPath();

    int getTheme();

    String getUserAgent();

    boolean isBatteryControlEnabled();

    boolean isCpuDoNotSleep();

    boolean isCustomBatteryControlEnabled();

    boolean isRoamingEnabled();

    String getNotifySound();

    boolean isDownloadOnlyWhenCharging();

    int getTimeout();

    boolean isUnmeteredConnectionsOnly();
}
