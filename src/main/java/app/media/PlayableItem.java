package app.media;

/**
 * An item handed to an external player (VLC, MX Player): the link to play with the title and
 * poster the player shows.
 */
public class PlayableItem {
    public String link;
    public String title;
    public String poster;

    public PlayableItem(String link, String title, String poster) {
        this.link = link;
        this.title = title;
        this.poster = poster;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }
}
