package app.search;

/** A screen with a search box; its {@link SearchState} receives the typed query. */
public class SearchHost {
    public final SearchState searchState = new SearchState();
}
