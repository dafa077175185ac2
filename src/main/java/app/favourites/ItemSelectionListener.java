package app.favourites;

/**
 * The favourites list a row adapter belongs to: the adapter asks it to reload its list after a
 * row was removed or changed.
 */
public interface ItemSelectionListener {
    void refresh();

    /** The name FavouriteMoviesFragment2 gives the same reload. */
    default void reload() {
        refresh();
    }
}
