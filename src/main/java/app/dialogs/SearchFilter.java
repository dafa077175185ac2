package app.dialogs;

/**
 * The text filter of the downloads list. {@link app.callback.CallbackDispatcher#test(Object)} keeps
 * a download whose title or alternate title contains {@link #query}.
 */
public class SearchFilter {
    /** The typed query; null or empty matches every download. */
    public String query;

    public SearchFilter() {
    }

    public SearchFilter(String query) {
        this.query = query;
    }

    /** Whether the download row (a q6.DownloadEntry) passes this filter, as app.callback.CallbackDispatcher's test decides. */
    public boolean matches(Object item) {
        return new app.callback.CallbackDispatcher(this, 0).test(item);
    }
}
