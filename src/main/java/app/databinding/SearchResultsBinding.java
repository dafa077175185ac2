/*
 * Holds the views of a search results layout and exposes several of them under more than one field
 * name. Code written against any of those names reaches the same view. Passing zero to
 * ViewDataBinding means no observable fields are tracked. A subclass supplies the eleven views in
 * constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class SearchResultsBinding extends ViewDataBinding {

  public final LinearLayout bottomLayout;
  public final TextView emptyText;

  public final TextView noResultsView;
  public final SmartMaterialSpinner planetsSpinner;
  public final ProgressBar progressBar;
  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public SearchResultsBinding(Object bindingComponent, View root
  ,ConstraintLayout rootLayout1
  ,LinearLayout topLayout
  ,LinearLayout bottomLayout1
  ,TextView titleView
  ,SmartMaterialSpinner planetsSpinner1
  ,ProgressBar progressBar1
  ,RecyclerView recyclerView1
  ,NestedScrollView scrollView1
  ,TextView emptyText1
  ,SwipeRefreshLayout swipeRefresh
  ,TextView noResultsView1
  ) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout1;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout1;
    this.titleView = titleView;
    this.planetsSpinner = planetsSpinner1;
    this.progressBar = progressBar1;
    this.recyclerView = recyclerView1;
    this.scrollView = scrollView1;
    this.emptyText = emptyText1;
    this.swipeRefresh = swipeRefresh;
    this.noResultsView = noResultsView1;
    // The aliases share objects; they are not copies. The spinner is also genreSpinner and
    // genresSpinner, the progress bar is loader, the scroll view is contentLayout and the top row
    // is spinnerContainer. The bottom row is noResults and noResultsLayout, titleView is
    // noResultsText and noResultsView is noResultsImage. A change made through one name, such as
    // hiding it, shows through all of them.
    this.genreSpinner = planetsSpinner1;
    this.loader = progressBar1;
    this.contentLayout = scrollView1;
    this.spinnerContainer = topLayout;
    this.genresSpinner = planetsSpinner1;
    this.noResults = bottomLayout1;
    this.noResultsLayout = bottomLayout1;
    this.noResultsText = titleView;
    this.noResultsImage = noResultsView1;
  }

  /**
   * These final fields are declared after the constructor but are still assigned exactly once
   * inside it, as Java requires.
   */
  public final LinearLayout topLayout;
  public final SwipeRefreshLayout swipeRefresh;
  public final TextView titleView;
  /** The streaming page's second names: planets_spinner, the loader and the content it gives way to. */
  public final SmartMaterialSpinner genreSpinner;
  public final ProgressBar loader;
  public final NestedScrollView contentLayout;
  /** The names the streaming-genres observer (ActionDispatcher2 kind 14) uses: the spinner row, its spinner, the empty text. */
  public final LinearLayout spinnerContainer;
  public final SmartMaterialSpinner genresSpinner;
  public final LinearLayout noResults;
  /** The names the streaming-genre page observer (l_2) uses: the no-results block, its message and its hint. */
  public final LinearLayout noResultsLayout;
  public final TextView noResultsText;
  public final TextView noResultsImage;
}
