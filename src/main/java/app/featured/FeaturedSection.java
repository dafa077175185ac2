package app.featured;

import episodes.Episode2;

/**
 * A featured title's detail section while a source is picked: the watch-history record of what is
 * about to play ({@link #contentType}) and where it is stored ({@link #callback}, e.g.
 * {@code itemRepository::saveItem}). {@link app.ads.ActionDispatcher2} kind 7, run on an io
 * thread, saves the record through its {@link ContentTypeListener}.
 */
public class FeaturedSection {

    /** Stores a watch-history record. */
    public interface HistoryStore {
        void update(Episode2 record);
    }

    public HistoryStore callback;
    public Episode2 contentType;

    /** The section's handle given to the background save. */
    public class ContentTypeListener {
        public final FeaturedSection outer = FeaturedSection.this;
    }
}
