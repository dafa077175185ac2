package app.ui;

/**
 * The movie screen's name for AppConfig's shared stream statics (sessionId, appName): one set of
 * values, reached as AppGlobals.sessionId as well as AppConfig.sessionId.
 */
public abstract class AppGlobals extends AppConfig {
}
