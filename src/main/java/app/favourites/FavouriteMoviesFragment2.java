/*
 * Shows the user's favourites in a three-column grid and chooses between the local favourites
 * LiveData and a remote fetch on the login view model. onCreateView gets both view models from the
 * injected factory and builds the two adapters around the injected repositories. It then runs
 * loadContent before it sets up the RecyclerView. loadContent runs again on every resume and on
 * reload or refresh, the ItemSelectionListener callbacks this fragment hands to MoviesAdapter.
 * Each run clears the earlier observers first, so repeated runs do not stack them.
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

import com.cydelin.R;
import com.cydelin.di.Injectable;
import com.cydelin.ui.viewmodels.LoginViewModel;
import com.cydelin.ui.viewmodels.MoviesListViewModel;

import app.request.RequestCallable;
import app.prefs.TokenManager;
import app.prefs.SettingsManager;
import app.databinding.EmptyListBinding;
import app.download2.CallbackDispatcher;
import app.mvvm.ConfigHolder;
import app.mvvm.ItemRepository;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils2;

public class FavouriteMoviesFragment2 extends Fragment implements Injectable, ItemSelectionListener {
    /**
     * Nothing here assigns this factory, the repositories or the two manager fields. They must be
     * set before onCreateView, because it and loadContent dereference them.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public MoviesListViewModel moviesViewModel;
    public LoginViewModel loginViewModel;


    public EmptyListBinding binding;

    public FavouriteSeriesAdapter favouritesAdapter;
    public MoviesAdapter moviesAdapter;

    public ItemRepository movieRepository;
    public ConfigHolder seriesRepository;
    public SettingsManager userPreferences;
    public TokenManager sessionManager;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = (EmptyListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);


        // Both view models are scoped to this fragment, so the same instances come back across
        // view recreation while the fragment lives.
        moviesViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        favouritesAdapter = new FavouriteSeriesAdapter(movieRepository);
        moviesAdapter = new MoviesAdapter(movieRepository, seriesRepository,this);



        // loadContent registers its observers against getViewLifecycleOwner(), so LiveData drops
        // them on its own when this view is destroyed.
        loadContent();

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The decoration is given the same span count of 3 as the layout manager, and its spacing
        // is 0 dp converted to pixels.
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.dpToPx(requireActivity(), 0)));
        binding.recyclerView.setHasFixedSize(true);

        return binding.getRoot();
    }

    /**
     * A session token always triggers loadWatchlist. The favourites LiveData is observed in every
     * case except login mode 1 with a token. Each call replaces the observers of the previous call.
     */
    public final void loadContent(){
        // onResume calls this again on a view that already exists. Without these removals, each
        // resume would add another observer to the same LiveData, and every update would fire once
        // per copy.
        moviesViewModel.favouritesLiveData.removeObservers(getViewLifecycleOwner());
        loginViewModel.forgotPasswordLiveData.removeObservers(getViewLifecycleOwner());

        // With a token and a mode other than 1, this call and the outer else branch below both
        // run, so the remote watchlist and the local favourites are observed together.
        if (sessionManager.getToken().getToken() !=null && userPreferences.getSettings().getOnlineFavourites() != 1){
            loadWatchlist();
        }

        if (userPreferences.getSettings().getOnlineFavourites() == 1){
            if (sessionManager.getToken().getToken() !=null){
                loadWatchlist();
            }else {
                moviesViewModel.favouritesLiveData.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 7));
            }

        }else {
            moviesViewModel.favouritesLiveData.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 7));
        }


    }

    public final void loadWatchlist(){
        // The fetch starts before the observer is attached. If forgotPasswordLiveData already
        // holds a value, the observer gets that value at once and then the new result.
        loginViewModel.fetchSubscription();
        loginViewModel.forgotPasswordLiveData.observe(getViewLifecycleOwner(),new RequestCallable(this,8));
    }




    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and dropping the binding keep the RecyclerView and its rows from
        // being held after the view is gone. binding stays null until the next onCreateView.
        binding.recyclerView.setAdapter(null);
        binding = null;

    }

    @Override
    public final void onResume() {
        super.onResume();
        loadContent();
    }

    @Override
    public final void reload() {
        loadContent();
    }




    /** ItemSelectionListener's name for the reload the adapters ask for. */
    @Override
    public final void refresh() {
        loadContent();
    }
}
