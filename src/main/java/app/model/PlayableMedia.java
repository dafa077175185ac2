package app.model;

import app.media.MovieItem;

/**
 * A title about to be handed to an external player: the media item plus the video link chosen for
 * it. The players get {@link #getTitle()} (the name for series, animes and streams) and
 * {@link #getPoster()} as intent extras.
 */
public class PlayableMedia extends MovieItem {
    /** The link the external player opens. */
    public String videoUrl;

    public PlayableMedia() {
    }

    public PlayableMedia(MovieItem item, String videoUrl) {
        if (item != null) {
            setId(item.getId());
            setTitle(item.getTitle() != null ? item.getTitle() : item.getName());
            setName(item.getName());
            setType(item.getType());
            setPosterPath(item.getPosterPath());
            setBackdropPath(item.getBackdropPath());
        }
        this.videoUrl = videoUrl;
    }

    @Override
    public String getTitle() {
        return super.getTitle() != null ? super.getTitle() : getName();
    }

    public String getPoster() {
        return getPosterPath();
    }
}
