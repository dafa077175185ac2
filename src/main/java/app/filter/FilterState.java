package app.filter;

import app.ui.dialogs.FilterViewModel;

/** The download list's filter state: its view model and the subscriptions that end with the list. */
public class FilterState {
    public final vb.a_2 disposables = new vb.a_2();
    public final FilterViewModel viewModel;

    public FilterState(FilterViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
