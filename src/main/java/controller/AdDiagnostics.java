package controller;

/**
 * The bridge to a web (VPAID) ad shown in the player's web view: init() before the ad loads,
 * getVastXml() the ad's VAST document, and the notifications of the ad's end and errors. The app
 * serves no web ads: its one implementation is app.module.NoOpAdListener (AdMediaProvider's kind 1),
 * which returns no document and drops the notifications.
 */
public interface AdDiagnostics {

    void init();

    String getVastXml();

    void notifyVideoEnd();

    void notifyAdError(int code, String message);
}
