package observers;

import androidx.lifecycle.Observer;

import java.util.List;

import app.favourites.FavouriteAdapter;
import app.favourites.FavouriteMoviesFragment;
import entity.Episode;

/**
 * Fills a favourites tab from its local list. kind 4: the target is a FavouriteMoviesFragment and the
 * adapter a FavouriteAdapter over the local anime favourites: items and context are set, the adapter
 * is notified and attached, and the tab's empty view shows when the list is empty.
 */
public final class ListUpdateObserver implements Observer<List> {
    public final Object target;
    public final Object adapter;
    public final int kind;

    public ListUpdateObserver(Object target, Object adapter, int kind) {
        this.target = target;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onChanged(List list) {
        switch (kind) {
            default: {
                FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) target;
                FavouriteAdapter favouriteAdapter = (FavouriteAdapter) adapter;
                favouriteAdapter.items = (List<Episode>) list;
                favouriteAdapter.context = fragment.requireActivity();
                favouriteAdapter.notifyDataSetChanged();
                fragment.binding.recyclerView.setAdapter(favouriteAdapter);
                fragment.binding.recyclerView.setEmptyView(fragment.binding.listContainer);
            }
        }
    }
}
