package app.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.applovin.exoplayer2.a.s_2;
import com.cydelin.R;
import com.cydelin.di.Injectable;
import com.cydelin.ui.viewmodels.HomeViewModel;
import com.cydelin.ui.viewmodels.LoginViewModel;
import com.cydelin.ui.viewmodels.MoviesListViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.ads.ActionClickListener4;
import app.ads.MediaListAdapter;
import app.databinding.HomeFragmentBinding;
import app.featured.EpisodesAdapter;
import app.featured.FeaturedAdapter;
import app.featured.HashedMediaListAdapter;
import app.featured.LastEpisodesAdapter;
import app.featured.MovieListAdapter;
import app.featured.MovieListAdapter2;
import app.featured.MovieListAdapter3;
import app.featured.PinnedItemsAdapter;
import app.featured.SectionListAdapter;
import app.history.HistoryAdapter;
import app.mvvm.AuthorizedFetcher;
import app.mvvm.ItemRepository;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;
import app.ui.ViewUtils2;

/**
 * The home tab (layout fragment_home): the featured carousel, continue watching (the local watch
 * history) and the rows of the server's home sections (media/homecontent), with pull to refresh. The
 * observers of this package fill the rows; the signed-in user's account is checked as the page opens.
 */
public class HistoryFragment extends Fragment implements Injectable {

    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int MODE = 0;

    // set by injection
    public ViewModelProvider.Factory viewModelFactory;
    public ItemRepository repository;
    public AuthorizedFetcher fetcher;
    public AuthManager adsConfig;
    public SettingsManager appConfig;
    public TokenManager adConfig2;
    public SharedPreferences.Editor prefsEditor;

    // the same objects under the names the observers use
    public SettingsManager settingsManager;
    public AuthManager sessionManager;
    public SharedPreferences.Editor editor;

    public GoogleSignInClient googleClient;

    public HomeFragmentBinding binding;
    public HomeViewModel homeViewModel;
    public MoviesListViewModel viewModel;
    public LoginViewModel loginViewModel;

    public FeaturedAdapter featuredAdapter;
    public HistoryAdapter historyAdapter;
    public PinnedItemsAdapter pinnedAdapter;
    public MovieListAdapter movieAdapter;
    public MovieListAdapter2 movieAdapter2;
    public MovieListAdapter3 movieListAdapter;
    public HashedMediaListAdapter hashedAdapter;
    public MediaListAdapter mediaAdapter;
    public EpisodesAdapter episodesAdapter;
    public LastEpisodesAdapter lastEpisodesAdapter;
    public SectionListAdapter sectionListAdapter;

    /** The carousel's page snapping; dropped and made again on every reload. */
    public SnapHelper pendingLoad;
    public boolean featuredLoaded;
    /** The rows observe the home sections once per view. */
    public boolean sectionsObserved;

    /**
     * Purchase-code check (HomeDataObserver / HomeListObserver kind 0): the preference key, its two
     * values and the item id a purchase must carry. No request of this screen delivers a purchase
     * record, so they stay unset and the check is never passed here.
     */
    public String prefKey;
    public String enabledValue;
    public String disabledValue;
    public String expectedId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // injection runs once the fragment is created, so the fields are set by now
        settingsManager = appConfig;
        sessionManager = adsConfig;
        editor = prefsEditor;
        googleClient = GoogleSignIn.getClient(requireActivity(),
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        ViewUtils2.setupToolbar((AppCompatActivity) requireActivity(), binding.inToolbar.toolbar, binding.app);
        ViewUtils2.loadLogo(requireActivity(), binding.inToolbar.logo);

        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        featuredAdapter = new FeaturedAdapter();
        historyAdapter = new HistoryAdapter(repository, adsConfig, appConfig, requireActivity(), fetcher);
        pinnedAdapter = new PinnedItemsAdapter();
        movieAdapter = new MovieListAdapter();
        movieAdapter2 = new MovieListAdapter2();
        movieListAdapter = new MovieListAdapter3();
        hashedAdapter = new HashedMediaListAdapter();
        mediaAdapter = new MediaListAdapter();
        episodesAdapter = new EpisodesAdapter();
        lastEpisodesAdapter = new LastEpisodesAdapter();
        sectionListAdapter = new SectionListAdapter();

        setRow(binding.myNetflixSeriesRecycler, featuredAdapter);
        setRow(binding.latestSeriesRecycler, historyAdapter);
        setRow(binding.resumePlayRecycler, pinnedAdapter);
        setRow(binding.moviesRecycler, lastEpisodesAdapter);
        setRow(binding.seasonsRecycler, episodesAdapter);
        setRow(binding.favoritesRecycler, movieAdapter);
        setRow(binding.recentSeriesRecycler, movieAdapter2);
        setRow(binding.continueWatchingRecycler, movieListAdapter);
        setRow(binding.watchLaterRecycler, sectionListAdapter);
        setRow(binding.popularSeriesRecyclerView, mediaAdapter);
        setRow(binding.popularProvidersRecycler, hashedAdapter);

        binding.refreshLayout.setOnRefreshListener(new RefreshObserver(this, 0));
        binding.getRoot().findViewById(R.id.clearHistory).setOnClickListener(v -> confirmClearHistory());
        binding.underBannerList.getViewTreeObserver().addOnScrollChangedListener(new ScrollToolbarListener(this));

        // continue watching follows the local history
        repository.tagDao.getAll().observe(getViewLifecycleOwner(), new ListObserver(this, 0));
        // an expired session ("Unauthenticated") ends it
        homeViewModel.statusMessage.observe(getViewLifecycleOwner(), new HomeStateObserver(this, 0));
        homeViewModel.featuredLiveData.observe(getViewLifecycleOwner(), new FeaturedObserver(this, 0));
        // the signed-in user's account: premium, subscription and e-mail verification
        if (adConfig2.getToken().getToken() != null) {
            loginViewModel.fetchSubscription();
            loginViewModel.forgotPasswordLiveData.observe(getViewLifecycleOwner(), new RefreshObserver(this, 1));
        }
        reload();
        return binding.getRoot();
    }

    /** Asks before the whole watch history goes; the confirm button clears it (ActionClickListener4 mode 2). */
    private void confirmClearHistory() {
        Dialog dialog = clearHistoryDialog(requireActivity(), R.string.home_clear_history_la);
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ActionClickListener4(this, dialog, 2));
        dialog.show();
    }

    /** The sheet that asks before the whole watch history goes, under the given title; the caller wires its confirm button. */
    public static Dialog clearHistoryDialog(Context context, int title) {
        Dialog dialog = new Dialog(context);
        androidx.activity.result.d_2.c(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_remove_movie_from_history, true);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(R.string.clear_history_question);
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    private void setRow(RecyclerView row, RecyclerView.Adapter adapter) {
        row.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        row.setAdapter(adapter);
    }

    /**
     * Loads the home sections again; the carousel gets its page snapping and its indicator anew
     * (pull to refresh drops both first).
     */
    public final void reload() {
        binding.progressBar.setVisibility(View.VISIBLE);
        pendingLoad = new PagerSnapHelper();
        pendingLoad.attachToRecyclerView(binding.myNetflixSeriesRecycler);
        binding.indicator.attachToRecyclerView(binding.myNetflixSeriesRecycler, pendingLoad);
        featuredAdapter.registerAdapterDataObserver(binding.indicator.getAdapterDataObserver());
        homeViewModel.fetchHome(new s_2(homeViewModel, 16)::accept);
    }

    /**
     * Called once the featured titles are in: the rows follow the same home sections from then on.
     */
    public final void loadSections() {
        binding.progressBar.setVisibility(View.GONE);
        if (sectionsObserved) {
            return;
        }
        sectionsObserved = true;
        homeViewModel.featuredLiveData.observe(getViewLifecycleOwner(), new ListObserver(this, 1));
        homeViewModel.featuredLiveData.observe(getViewLifecycleOwner(), new HomeStateObserver(this, 1));
        homeViewModel.featuredLiveData.observe(getViewLifecycleOwner(), new SubscriptionEndObserver(this, 0));
        homeViewModel.featuredLiveData.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 1));
        homeViewModel.featuredLiveData.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 2));
        homeViewModel.featuredLiveData.observe(getViewLifecycleOwner(), new HomeListObserver(this, 1));
        homeViewModel.featuredLiveData.observe(getViewLifecycleOwner(), new ExpiryObserver(this, 0));
        homeViewModel.featuredLiveData.observe(getViewLifecycleOwner(), new DataObserver(this, 0));
        homeViewModel.featuredLiveData.observe(getViewLifecycleOwner(), new RefreshObserver(this, 2));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        sectionsObserved = false;
        featuredLoaded = false;
        binding = null;
    }
}
