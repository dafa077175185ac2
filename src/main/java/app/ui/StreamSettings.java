package app.ui;

/**
 * The anime episode list's name for AppConfig's shared stream statics (sessionId, appName): one set
 * of values, reached as StreamSettings.sessionId as well as AppConfig.sessionId.
 */
public abstract class StreamSettings extends AppConfig {
}
