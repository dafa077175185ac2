package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Binding of layout_genres (concrete class GenreFilterBinding2; the analysis also calls it
 * GenreFilterBaseBinding): a genre selector and a sort selector, each a button showing the chosen
 * entry over a spinner, the result grid and a "no results" block. The id of each view is given
 * beside it.
 */
public abstract class GenresBinding extends ViewDataBinding {
  /** the root */
  public final ConstraintLayout container;
  /** filter_btn */
  public final LinearLayout filterButton;
  /** filter_btn_allgenres */
  public final LinearLayout genreButton;
  /** noMoviesFound */
  public final LinearLayout noResultsLayout;
  /** noResults */
  public final TextView noResultsText;
  /** planets_spinner */
  public final SmartMaterialSpinner genreSpinner;
  /** planets_spinner_sort */
  public final SmartMaterialSpinner sortSpinner;
  public final RecyclerView recyclerView;
  /** selected_genre */
  public final TextView sortTitle;
  /** selected_genre_left */
  public final TextView genreTitle;
  /** The callers' second names: filter_btn, noMoviesFound (twice), filter_btn_allgenres, planets_spinner, selected_genre_left. */
  public final LinearLayout actionButton;
  public final LinearLayout optionalView;
  public final LinearLayout placeholderView;
  public final LinearLayout contentLayout;
  public final SmartMaterialSpinner filterSpinner;
  public final TextView filterTitle;
  /** The names s_2's genre-list observers (kinds 8, 9) use: noMoviesFound and planets_spinner. */
  public final LinearLayout emptyView;
  public final SmartMaterialSpinner genresSpinner;
  /** The names the genre and network observers (ActionDispatcher2 kinds 9, 10) use: the empty block and the all-genres button. */
  public final LinearLayout noResults;
  public final LinearLayout backButton;

  protected GenresBinding(Object bindingComponent, View root, ConstraintLayout container, LinearLayout filterBtn,
      LinearLayout filterBtnAllgenres, LinearLayout noMoviesFound, TextView noResults, SmartMaterialSpinner planetsSpinner,
      SmartMaterialSpinner planetsSpinnerSort, RecyclerView recyclerView, TextView selectedGenre, TextView selectedGenreLeft) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.filterButton = filterBtn;
    this.genreButton = filterBtnAllgenres;
    this.noResultsLayout = noMoviesFound;
    this.noResultsText = noResults;
    this.genreSpinner = planetsSpinner;
    this.sortSpinner = planetsSpinnerSort;
    this.recyclerView = recyclerView;
    this.sortTitle = selectedGenre;
    this.genreTitle = selectedGenreLeft;
    this.actionButton = filterBtn;
    this.optionalView = noMoviesFound;
    this.placeholderView = noMoviesFound;
    this.contentLayout = filterBtnAllgenres;
    this.filterSpinner = planetsSpinner;
    this.filterTitle = selectedGenreLeft;
    this.emptyView = noMoviesFound;
    this.genresSpinner = planetsSpinner;
    this.noResults = noMoviesFound;
    this.backButton = filterBtnAllgenres;
  }
}
