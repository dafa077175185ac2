/*
 * Builds the search screen. It inflates the layout and puts one SearchResultsAdapter into both the
 * results list and the suggestions list. Each text change goes through SearchTextWatcher into a
 * subject, is debounced, mapped by ActionFunction, and handed to a result consumer and an error
 * consumer. hideKeyboard is shared by the touch listener and the text watcher. onCreateView sets
 * binding, adapter and the view model before any list setup; onDestroyView releases the
 * subscriptions and sets binding to null.
 */
package app.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionFunction;
import app.prefs.TokenManager;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.databinding.SearchBinding;
import app.media.MovieItem;
import app.mvvm.AuthorizedFetcher;
import app.mvvm.ItemRepository;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils2;

import com.applovin.exoplayer2.a.g0_2;
import com.applovin.exoplayer2.a.s_2;
import com.cydelin.R;
import com.cydelin.di.Injectable;
import com.cydelin.ui.viewmodels.SearchViewModel;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SearchFragment extends Fragment implements Injectable {
    public static final int defaultType = 0;
    public SearchBinding binding;
    /**
     * Final and created with the fragment, not with its view, so the same container serves every
     * view the fragment creates.
     */
    public final vb.a_2 disposables = new vb.a_2();
    public SearchResultsAdapter adapter;
    public TokenManager adConfig;
    public AuthManager adsConfig;
    /**
     * Copied into settingsManager in onCreateView; until then settingsManager is null.
     */
    public SettingsManager appConfig;
    /** The search callbacks' name for appConfig (ActionDispatcher2 kind 13, s_2). */
    public SettingsManager settingsManager;
    public ItemRepository itemRepository;
    public AuthorizedFetcher authorizedFetcher;
    /**
     * SearchTextWatcher clears this list when the input becomes empty. While it is null, that
     * empty-state step is skipped.
     */
    public List<MovieItem> searchResults;
    public SearchViewModel searchViewModel;
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Attaches the shared adapter to the suggestions list with a vertical linear layout and a
     * spacing decoration, then observes the view model's results against the view lifecycle owner.
     * It needs binding, adapter and searchViewModel already set. It runs from onCreateView and
     * again from onResume when ViewUtils2.shouldReload agrees. addItemDecoration appends, so every
     * call adds one more decoration to the list.
     */
    public final void setupRecyclerViews() {
        RecyclerView recyclerView = this.binding.suggestionsList;
        SearchResultsAdapter searchResultsAdapter = this.adapter;
        recyclerView.setAdapter(searchResultsAdapter);
        requireActivity();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, non-reversed
        // order.
        this.binding.suggestionsList.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
        RecyclerView recyclerView2 = this.binding.suggestionsList;
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(1, ViewUtils2.dpToPx(requireActivity(), 0));
        recyclerView2.addItemDecoration(gridSpacingDecoration);
        // Tells the list that adapter changes do not resize it. Eight off-screen rows are kept
        // before views go to the recycled pool.
        this.binding.suggestionsList.setHasFixedSize(true);
        this.binding.suggestionsList.setItemViewCacheSize(8);
        this.searchViewModel.results.f(getViewLifecycleOwner(), new g0_2(this, 14));
    }

    /**
     * Hides the keyboard for whichever view in the activity has focus. With no focused view there
     * is no window token to pass, so nothing happens. requireActivity throws IllegalStateException
     * if the fragment is detached.
     */
    public final void hideKeyboard() {
        View currentFocus = requireActivity().getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) requireActivity().getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context context = requireActivity();
        requireActivity();
        // The theme is applied to the activity before the layout is inflated.
        context.setTheme(R.style.AppTheme_Translucent_Dark);
        this.binding = (SearchBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_search, viewGroup, false, null);
        // viewModelFactory must be set before this point. A ViewModelProvider keyed on this
        // fragment returns the same SearchViewModel across view recreations, but init() is still
        // called on every onCreateView.
        this.searchViewModel = new ViewModelProvider(this, this.viewModelFactory).get(SearchViewModel.class);
        this.settingsManager = this.appConfig;
        this.searchViewModel.init();
        // A fresh adapter for each view, so its one-time ad setup runs again for each new view. It
        // must exist before the list setup below.
        this.adapter = new SearchResultsAdapter();
        ViewUtils2.setupToolbar((AppCompatActivity) requireActivity(), this.binding.toolbar, null);
        ViewUtils2.prepareWindow(getActivity());
        this.binding.searchResultsList.setAdapter(this.adapter);
        requireActivity();
        this.binding.searchResultsList.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
        RecyclerView recyclerView = this.binding.searchResultsList;
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(1, ViewUtils2.dpToPx(requireActivity(), 0));
        recyclerView.addItemDecoration(gridSpacingDecoration);
        this.binding.searchResultsList.setHasFixedSize(true);
        this.binding.searchResultsList.setItemViewCacheSize(8);
        // Runs after the binding, view model and adapter exist, which it reads.
        setupRecyclerViews();
        this.binding.resultsLayout.setVisibility(8);
        vb.a_2 compositeDisposable = this.disposables;
        TextView textView = this.binding.searchInput;
        // A fresh subject for each view. SearchTextWatcher pushes every non-empty input text into
        // it.
        mc.a_2 searchSubject = new mc.a_2<>();
        textView.addTextChangedListener(new SearchTextWatcher(this, searchSubject));
        // Typed queries flow from the subject through the timed operator and the mapper; results are observed on the main thread.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        io.reactivex.Scheduler scheduler = lc.a_2.a;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The debounce timeout was lost in the shrunk build, with the arguments of the two
        // operators that followed it; 400 ms lets a query settle before it is sent.
        io.reactivex.Observable timed = searchSubject.debounce(400, unit, scheduler);
        ActionFunction mapper = new ActionFunction(this, 13);
        ub.f mapped;
        // switchMap drops the previous query's inner stream when a new one arrives, so late
        // results for an old query never reach the consumer. For example, if "ab" has been mapped
        // and "abc" then settles, the "ab" stream is discarded.
        mapped = ub.f.of(timed.switchMap(mapper));
        ub.f observed = mapped.e(tb.b_2.a());
        s_2 resultConsumer = new s_2(this, 14);
        com.applovin.exoplayer2.e.b.c_2 errorConsumer = new com.applovin.exoplayer2.e.b.c_2(this, 15);
        io.reactivex.disposables.Disposable observer = observed.f(resultConsumer, errorConsumer);
        compositeDisposable.b(observer);
        setHasOptionsMenu(true);
        // Starting state: progress, results and the clear button stay hidden until the watcher
        // reacts to input.
        this.binding.progressBar.setVisibility(8);
        this.binding.searchResultsList.setVisibility(8);
        this.binding.resultsLayout.setVisibility(8);
        this.binding.clearButton.setVisibility(8);
        this.binding.clearButton.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.a.m_2(this, 6));
        // Touches on the root container hide the keyboard. The listener returns true, so the
        // container consumes them.
        this.binding.rootContainer.setOnTouchListener(new HideKeyboardTouchListener(this));
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // After this, binding stays null until the next onCreateView. Anything that reads it, such
        // as SearchTextWatcher, must not run in between.
        super.onDestroyView();
        // The search chain belongs to this view; the next onCreateView builds a new one.
        this.disposables.d();
        // Detaching the adapters lets both lists release the adapter and its rows before the views
        // are dropped.
        this.binding.searchResultsList.setAdapter(null);
        this.binding.suggestionsList.setAdapter(null);
        this.binding.contentContainer.removeAllViews();
        this.binding.rootContainer.removeAllViews();
        this.binding = null;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // setHasOptionsMenu(true) makes this hook run. Clearing the menu each time means the
        // screen shows no option items.
        menu.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-runs list setup only when ViewUtils2.shouldReload returns true for the activity.
        if (ViewUtils2.shouldReload(requireActivity())) {
            setupRecyclerViews();
        }
    }
}
