package com.applovin.impl.mediation.debugger.ui.callbacks;

import app.favourites.FavouriteSeriesAdapter;
import app.history.HistoryAdapter;
import episodes.Episode2;
import io.reactivex.functions.Action;
import media.WatchlistItem;

/**
 * The deletes that the favourites/history confirm dialogs (app.favourites.DialogClickListener) run on
 * the IO scheduler. kind 3: the holder is a FavouriteSeriesViewHolder and the item the WatchlistItem
 * taken off the local watchlist; any other kind (5): the holder is a HistoryViewHolder and the item
 * the history entry deleted.
 */
public final class l_2 implements Action {
    public final Object holder;
    public final Object item;
    public final int kind;

    public l_2(Object holder, Object item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((FavouriteSeriesAdapter.FavouriteSeriesViewHolder) holder).adapter.repository.removeEntry((WatchlistItem) item);
                return;
            default:
                ((HistoryAdapter.HistoryViewHolder) holder).adapter.repository.tagDao.delete((Episode2) item);
        }
    }
}
