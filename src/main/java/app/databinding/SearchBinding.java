/*
 * Abstract binding for a search screen that holds its toolbar, input, clear button, result and
 * suggestion lists and the layouts around them. Beside the primary fields, nine View fields point
 * again at views already held, so each pair of names refers to one object. Showing or hiding a
 * view through either name affects that single view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding
{
    public final ImageButton clearButton;
    public final FrameLayout rootContainer;
    public final EditText searchInput;
    public final LinearLayout resultsLayout;
    public final LinearLayout suggestionsLayout;
    public final LinearLayout emptyLayout;
    public final ProgressBar progressBar;
    public final RecyclerView searchResultsList;
    public final RecyclerView suggestionsList;
    public final NestedScrollView contentContainer;
    public final TextView resultsTitle;
    public final Toolbar toolbar;

    /** Second names the search callbacks use (com.applovin.exoplayer2.a.s_2 kind 14, e.b.c_2 kind 15). */
    public final View searchContent, loadingView, resultsList, suggestionsView, historyView, resultsHeader, resultsDivider, noResultsView, errorView;

    public SearchBinding( 
                          final Object obj, final View view,  final ImageButton closeButton,  final FrameLayout adContainer,  final EditText searchEditText,  final LinearLayout searchContainer,  final LinearLayout historyContainer, 
                          final LinearLayout resultsContainer, final ProgressBar loadingProgressBar, final RecyclerView resultsRecycler, final RecyclerView historyRecycler, final NestedScrollView scrollView, 
                          final TextView emptyText,  final Toolbar toolbar) {
        // Zero observable field slots: this base watches nothing for changes.
        super(obj, view, 0);
        this.clearButton = closeButton;
        this.rootContainer = adContainer;
        this.searchInput = searchEditText;
        this.resultsLayout = searchContainer;
        this.suggestionsLayout = historyContainer;
        this.emptyLayout = resultsContainer;
        this.progressBar = loadingProgressBar;
        this.searchResultsList = resultsRecycler;
        this.suggestionsList = historyRecycler;
        this.contentContainer = scrollView;
        this.resultsTitle = emptyText;
        this.toolbar = toolbar;
        // searchContent is the same NestedScrollView as contentContainer, and loadingView the same
        // ProgressBar as progressBar.
        this.searchContent = scrollView;
        this.loadingView = loadingProgressBar;
        this.resultsList = resultsRecycler;
        // suggestionsView is the history container (suggestionsLayout), whereas historyView is the
        // history recycler (suggestionsList).
        this.suggestionsView = historyContainer;
        this.historyView = historyRecycler;
        // resultsHeader is resultsLayout and resultsDivider is resultsTitle under another name.
        this.resultsHeader = searchContainer;
        this.resultsDivider = emptyText;
        // noResultsView and errorView both hold the results container, so showing one also shows
        // the other.
        this.noResultsView = resultsContainer;
        this.errorView = resultsContainer;
    }
}
