/*
 * Holds direct references to the views of a filter panel (search, title, year range, rating, genre
 * search, sort and adult-content controls) plus a FilterViewModel variable. The constructor takes
 * each view as already found by a concrete subclass and stores it in a final field, so the view
 * references stay fixed for the binding's life. Only viewModel can change, and setViewModel is
 * left abstract so each subclass decides how a new model is stored and rebound.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.FilterViewModel;

import com.cydelin.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.cydelin.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class FilterPanelBinding extends ViewDataBinding {
    public final ImageButton expandButton;
    public final ExpandableLayout expandableLayout;
    public final LinearLayout headerContainer;
    public final FixHintTextInputEditText searchInput;
    public final ImageButton clearSearchButton;
    public final TextInputEditText titleInput;
    public final ExpansionHeader expansionHeader;
    public final ContentLoadingProgressBar loadingProgress;
    public final ImageButton backButton;
    public final TextView emptyText;
    public final TextInputLayout minYearLayout;
    public final TextInputLayout maxYearLayout;
    public final TextInputLayout ratingLayout;
    public final TextInputEditText minYearInput;
    public final TextInputEditText maxYearInput;
    public final RelativeLayout rangeContainer;
    public final AppCompatSeekBar ratingSeekBar;
    public final TextInputEditText ratingInput;
    public final FixHintTextInputEditText genreSearchInput;
    public final ImageButton genreClearButton;
    public final CheckBox sortAscCheck;
    public final CheckBox sortDescCheck;
    public final TextInputEditText keywordInput;
    public final TextView resultsText;
    public final CheckBox includeAdultCheck;
    public final ImageButton applyButton;
    public final Spinner sortSpinner;
    /**
     * The constructor leaves this null, and it is the only field here that is neither final nor a
     * view, so it is the one value that can be swapped after creation.
     */
    public FilterViewModel viewModel;
    public FilterPanelBinding(Object bindingComponent, View root, ImageButton expandButton, ExpandableLayout expandableLayout, LinearLayout headerContainer, FixHintTextInputEditText searchInput, ImageButton clearSearchButton, TextInputEditText titleInput, ExpansionHeader expansionHeader, ContentLoadingProgressBar loadingProgress, ImageButton backButton, TextView emptyText, TextInputLayout minYearLayout, TextInputLayout maxYearLayout, TextInputLayout ratingLayout, TextInputEditText minYearInput, TextInputEditText maxYearInput, RelativeLayout rangeContainer, AppCompatSeekBar ratingSeekBar, TextInputEditText ratingInput, FixHintTextInputEditText genreSearchInput, ImageButton genreClearButton, CheckBox sortAscCheck, CheckBox sortDescCheck, TextInputEditText keywordInput, TextView resultsText, CheckBox includeAdultCheck, ImageButton applyButton, Spinner sortSpinner) {
        // The third argument is the library's local field count: this binding reserves three slots
        // for observable objects it may register listeners on.
        super(bindingComponent, root,  3);
        // Each parameter is stored unchanged in the field of the same name, so callers must pass
        // views in the declared order. Many neighbours share a type, for example minYearInput,
        // maxYearInput and ratingInput are all TextInputEditText, so a swap would still compile.
        this.expandButton = expandButton;
        this.expandableLayout = expandableLayout;
        this.headerContainer = headerContainer;
        this.searchInput = searchInput;
        this.clearSearchButton = clearSearchButton;
        this.titleInput = titleInput;
        this.expansionHeader = expansionHeader;
        this.loadingProgress = loadingProgress;
        this.backButton = backButton;
        this.emptyText = emptyText;
        this.minYearLayout = minYearLayout;
        this.maxYearLayout = maxYearLayout;
        this.ratingLayout = ratingLayout;
        this.minYearInput = minYearInput;
        this.maxYearInput = maxYearInput;
        this.rangeContainer = rangeContainer;
        this.ratingSeekBar = ratingSeekBar;
        this.ratingInput = ratingInput;
        this.genreSearchInput = genreSearchInput;
        this.genreClearButton = genreClearButton;
        this.sortAscCheck = sortAscCheck;
        this.sortDescCheck = sortDescCheck;
        this.keywordInput = keywordInput;
        this.resultsText = resultsText;
        this.includeAdultCheck = includeAdultCheck;
        this.applyButton = applyButton;
        this.sortSpinner = sortSpinner;
    }
    /**
     * This is the one entry point declared here for a new model. Being abstract, storing the model
     * and any rebind it triggers are left to the concrete subclass.
     */
    public abstract void setViewModel(FilterViewModel m);
}
