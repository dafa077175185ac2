/*
 * Pushes LiveData values into HistoryFragment lists by mode. Mode 0 takes the history list and
 * reverses it in place so the last entry comes first. It then hands the list to the history
 * adapter, attaches that adapter to the latest-series recycler and sets visibility from the item
 * count. Any other mode loads the pinned items from HomeSections into the pinned adapter.
 */
package app.ui.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.featured.PinnedItemsAdapter;
import app.history.HistoryAdapter;
import home.HomeSections;
import app.media.MovieItem;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ListObserver implements Observer {
    public final int type;
    public final HistoryFragment fragment;
    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                HistoryFragment registerFragment = this.fragment;

                List list = (List) obj;
                int i = HistoryFragment.REQUEST_CODE;

                Objects.requireNonNull(registerFragment);
                // Reverses the received list itself rather than a copy, so any other holder of
                // this list sees the new order. For example, [a, b, c] becomes [c, b, a].
                Collections.reverse(list);

                HistoryAdapter historyAdapter = registerFragment.historyAdapter;
                historyAdapter.items = list;
                historyAdapter.notifyDataSetChanged();

                HistoryAdapter adapterHistory = registerFragment.historyAdapter;
                // The adapter is attached on every change, after its data has been assigned.
                registerFragment.binding.latestSeriesRecycler.setAdapter(adapterHistory);

                int itemCount = registerFragment.historyAdapter.getItemCount();
                // With zero items both the error layout and the recycler are hidden. With one or
                // more items both are shown.
                if (itemCount == 0) {
                    registerFragment.binding.errorConstraintLayout.setVisibility(View.GONE);
                    registerFragment.binding.latestSeriesRecycler.setVisibility(View.GONE);
                } else {
                    registerFragment.binding.errorConstraintLayout.setVisibility(View.VISIBLE);
                    registerFragment.binding.latestSeriesRecycler.setVisibility(View.VISIBLE);
                }
                return;
            default:
                HistoryFragment registerFragment2 = this.fragment;
                HomeSections homeSections = (HomeSections) obj;
                PinnedItemsAdapter pinnedItemsAdapter = registerFragment2.pinnedAdapter;

                List<MovieItem> pinned = homeSections.getPinned();
                FragmentActivity requireActivity = registerFragment2.requireActivity();
                pinnedItemsAdapter.items = pinned;
                pinnedItemsAdapter.context = requireActivity;

                PinnedItemsAdapter mediaItemsAdapter3 = registerFragment2.pinnedAdapter;
                mediaItemsAdapter3.notifyDataSetChanged();
        }
    }
    public ListObserver(HistoryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
