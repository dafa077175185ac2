package app.browse;

/**
 * A chooser whose current {@link #selection} is handed to its {@link #callback} off the main
 * thread: {@link app.dispatch.CallbackDispatcher} kind 8 (run through a Completable on io) calls
 * {@code callback.onSelected(selection)} for the selector behind a {@link ContentTypeListener}.
 */
public class ContentTypeSelector {

    /** Receives the selection (for example a watch-history record to store). */
    public interface Callback {
        void onSelected(Object selection);
    }

    public Callback callback;
    public Object selection;

    /** The selector's handle given to the background task. */
    public class ContentTypeListener {
        public final ContentTypeSelector owner = ContentTypeSelector.this;
    }
}
