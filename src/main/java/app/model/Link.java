package app.model;

/**
 * One playable video link found by a host extractor: its url and the quality label shown in the
 * quality chooser ("720p", "Normal", "Auto", a server name).
 */
public class Link {
    public String url;
    public String quality;
}
