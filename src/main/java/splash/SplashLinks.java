package splash;

/**
 * The splash screen's links as the server sends them (a.r's default kind stores both in the
 * preferences): {@code link} and the ad's click-through URL.
 */
public class SplashLinks {

    private String link;
    private String clickThroughUrl;

    public SplashLinks(String link, String clickThroughUrl) {
        this.link = link;
        this.clickThroughUrl = clickThroughUrl;
    }

    public String getLink() {
        return link;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }
}
