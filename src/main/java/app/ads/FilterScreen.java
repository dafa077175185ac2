package app.ads;

import android.widget.AdapterView;

/**
 * The season filter of {@link EpisodesFragment}: its spinner's selection listener keeps the
 * fragment as {@link SelectionListener#owner}, so {@link app.dispatch.CallbackDispatcher} kind 1
 * can hand the chosen season's paged episodes to the fragment's adapter.
 */
public final class FilterScreen {

    private FilterScreen() {
    }

    /** The season spinner's listener; subclasses do the selection work. */
    public abstract static class SelectionListener implements AdapterView.OnItemSelectedListener {
        public final EpisodesFragment owner;

        protected SelectionListener(EpisodesFragment owner) {
            this.owner = owner;
        }
    }
}
