/*
 * Sets up a three-column grid for favourites. The movie view model is taken from the activity, so
 * its data is shared with other fragments of that activity, while the login view model belongs to
 * this fragment. loadContent chooses between two paths. The online path fetches the subscription
 * and passes an r to forgotPasswordLiveData.f. The local path passes a g0_2 to moviesLiveData.f.
 * onCreateView, onResume and refresh all run it.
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

import com.applovin.exoplayer2.a.g0_2;
import com.applovin.exoplayer2.a.r;
import com.cydelin.R;
import com.cydelin.di.Injectable;
import com.cydelin.ui.viewmodels.LoginViewModel;
import com.cydelin.ui.viewmodels.MoviesListViewModel;

import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.databinding.EmptyListBinding;
import app.mvvm.ConfigHolder;
import app.mvvm.ItemRepository;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils2;

public class FavouriteListFragment extends Fragment implements Injectable, ItemSelectionListener {

    /**
     * Must be set before onCreateView, which uses it to build both view models.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public EmptyListBinding binding;
    public MoviesListViewModel moviesViewModel;
    public MovieAdapter moviesAdapter;
    /** The name com.applovin.exoplayer2.a.r (kind 9) reads the same adapter under. */
    public MovieAdapter adapter;
    public ConfigHolder configHolder;
    public ItemRepository itemRepository;
    public SettingsManager appConfig;
    public LoginViewModel loginViewModel;
    public AuthManager adConfig;

    /**
     * with a user id and online favourites == 1, observeLogin runs once; otherwise the local list
     * is observed, plus one observeLogin call if there is a user id
     */
    public final void loadContent() {
        // Each call replaces the observers of the previous call.
        loginViewModel.forgotPasswordLiveData.removeObservers(getViewLifecycleOwner());
        moviesViewModel.moviesLiveData.removeObservers(getViewLifecycleOwner());
        // Worked cases: with an id set and online favourites 0, observeLogin runs and then the
        // local path; with an id set and online favourites 1, only observeLogin runs; with no id,
        // only the local path runs.
        if (adConfig.getUser().getId() != null && appConfig.getSettings().getOnlineFavourites() != 1) {
            observeLogin();
        }
        if (appConfig.getSettings().getOnlineFavourites() == 1 && adConfig.getUser().getId() != null) {
            observeLogin();
        } else {
            moviesViewModel.moviesLiveData.f(getViewLifecycleOwner(), new g0_2(this, 12));
        }
    }

    public final void observeLogin() {
        loginViewModel.fetchSubscription();
        loginViewModel.forgotPasswordLiveData.f(
                getViewLifecycleOwner(), new r(this, 9)
        );
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (EmptyListBinding) DataBindingUtil.inflate(
                layoutInflater, R.layout.fragment_favourite_movies, viewGroup, false, null
        );
        // This model is scoped to the activity, unlike the login view model below, so the same
        // instance serves every fragment that asks the activity's provider for it.
        this.moviesViewModel = new ViewModelProvider(
                requireActivity(), viewModelFactory
        ).get(MoviesListViewModel.class);
        this.loginViewModel = new ViewModelProvider(this, this.viewModelFactory).get(LoginViewModel.class);
        this.moviesAdapter = new MovieAdapter(
                itemRepository, appConfig, configHolder, adConfig
        );
        this.adapter = this.moviesAdapter;
        // On first display this call is followed by the one in onResume, which is why loadContent
        // clears the previous observers before adding its own.
        loadContent();
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        this.binding.recyclerView.addItemDecoration(
                new GridSpacingDecoration(1, ViewUtils2.dpToPx(requireActivity(), 0))
        );
        this.binding.recyclerView.setHasFixedSize(true);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter and binding are released here because the fragment can outlive its view, for
        // instance on the back stack.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadContent();
    }

    @Override
    public final void refresh() {
        loadContent();
    }
}
