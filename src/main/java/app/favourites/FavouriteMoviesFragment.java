/*
 * Sets up a three-column grid for favourites. loadMovies chooses between two paths. The online
 * path fetches the subscription and passes a CallbackDispatcher of kind 7 to
 * forgotPasswordLiveData.f. The local path passes a ListUpdateObserver, built around a new
 * FavouriteAdapter, to animesLiveData.f. Both view models belong to this fragment, and
 * onCreateView, onResume and refresh all rerun loadMovies.
 */
package app.favourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.callback.CallbackDispatcher;

import com.cydelin.R;
import com.cydelin.di.Injectable;
import com.cydelin.ui.viewmodels.LoginViewModel;
import com.cydelin.ui.viewmodels.MoviesListViewModel;

import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.databinding.EmptyListBinding;
import app.mvvm.AuthorizedFetcher;
import app.mvvm.ConfigHolder;
import observers.ListUpdateObserver;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils2;

public class FavouriteMoviesFragment extends Fragment implements Injectable, ItemSelectionListener {

    public static final int DEFAULT_SPAN = 0;

    public ViewModelProvider.Factory viewModelFactory;
    public EmptyListBinding binding;
    /**
     * This repository is given to each adapter this fragment builds: the GenreAdapter and every
     * FavouriteAdapter made by loadMovies.
     */
    public AuthorizedFetcher favouriteRepository;
    public ConfigHolder configHolder;
    public SettingsManager appConfig;
    public LoginViewModel loginViewModel;
    public AuthManager adConfig;
    public MoviesListViewModel moviesViewModel;
    public GenreAdapter genreAdapter;

    public final void observeMovies() {
        this.loginViewModel.fetchSubscription();
        this.loginViewModel.forgotPasswordLiveData.f(getViewLifecycleOwner(), new CallbackDispatcher(this, 7));
    }

    /**
     * with a user id, observeMovies runs once, from one of the two branches; without a
     * user id, only the local-list path runs
     */
    public final void loadMovies() {
        // Each call replaces the observers of the previous call.
        loginViewModel.forgotPasswordLiveData.removeObservers(getViewLifecycleOwner());
        moviesViewModel.animesLiveData.removeObservers(getViewLifecycleOwner());
        // Worked cases: with an id set and online favourites 0, observeMovies runs and the local
        // path below runs too; with an id set and online favourites 1, only observeMovies runs;
        // with no id, only the local path runs.
        if (adConfig.getUser().getId() != null && appConfig.getSettings().getOnlineFavourites() != 1) {
            observeMovies();
        }
        if (appConfig.getSettings().getOnlineFavourites() != 1 || adConfig.getUser().getId() == null) {
            // A new adapter is made on each call, so every resume or refresh hands the observer a
            // fresh one whose list and context are still null.
            FavouriteAdapter moviesAdapter = new FavouriteAdapter(favouriteRepository);
            moviesViewModel.animesLiveData.f(getViewLifecycleOwner(), new ListUpdateObserver(this, moviesAdapter, 4));
        } else {
            observeMovies();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (EmptyListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_favourite_movies, viewGroup, false, null);
        this.moviesViewModel = new ViewModelProvider(this, this.viewModelFactory).get(MoviesListViewModel.class);
        this.loginViewModel = new ViewModelProvider(this, this.viewModelFactory).get(LoginViewModel.class);
        // The fragment is the adapter's ItemSelectionListener, and its refresh reruns loadMovies.
        this.genreAdapter = new GenreAdapter(this.favouriteRepository, configHolder, this);
        loadMovies();
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        this.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.dpToPx(requireActivity(), 0)));
        this.binding.recyclerView.setHasFixedSize(true);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releasing the adapter and binding keeps the view tree from being held once the view is
        // gone while the fragment object lives on.
        this.binding.recyclerView.setAdapter(null);
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadMovies();
    }

    @Override
    public final void refresh() {
        loadMovies();
    }
}
