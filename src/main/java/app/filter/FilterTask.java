package app.filter;

import app.filter.items.FilterItem;
import app.ui.dialogs.FilterViewModel;
import io.reactivex.functions.Action;

/**
 * Runs (off the main thread) after a chip of the download list's filter sheet was tapped: keeps the
 * filter now selected as the saved one. The tap handler has already put a re-tapped chip's filter
 * back to the saved or default one, so that is what is kept then.
 */
public class FilterTask implements Action {
    public final FilterViewModel viewModel;
    public final FilterItem item;

    public FilterTask(FilterViewModel viewModel, FilterItem item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public void run() {
        viewModel.prefs.saveFilter(viewModel.filters.selected);
    }
}
