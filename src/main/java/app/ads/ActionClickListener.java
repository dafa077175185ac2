package app.ads;

import android.view.View;

/**
 * The name the home rows (EpisodesAdapter, HashedMediaListAdapter, PinnedItemsAdapter) and the
 * favourites' MoviesAdapter give the row-click dispatcher VlcClickListener: same (target, item, kind)
 * arguments, the click runs VlcClickListener's branch for that kind.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final VlcClickListener listener;

    public ActionClickListener(Object target, Object item, int kind) {
        this.listener = new VlcClickListener(target, item, kind);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
