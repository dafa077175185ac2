/*
 * Sets up a two-column grid backed by a StreamingAdapter that reports back to this fragment.
 * observeFavourites fetches the subscription on every call. It passes a c_2 of kind 14 to
 * forgotPasswordLiveData.f only once per view, tracked by favouritesObserved, which onDestroyView
 * clears. onResume and refresh also tell the adapter to rebind every row.
 */
package app.favourites;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.applovin.exoplayer2.e.b.c_2;
import com.cydelin.R;
import com.cydelin.di.Injectable;
import com.cydelin.ui.viewmodels.LoginViewModel;
import com.cydelin.ui.viewmodels.StreamingDetailViewModel;

import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.databinding.EmptyListBinding;
import app.mvvm.ConfigHolder;
import app.mvvm.ItemRepository;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils2;

public class FavouriteSeriesFragment extends Fragment implements Injectable, ItemSelectionListener {

    public ViewModelProvider.Factory viewModelFactory;
    public StreamingAdapter seriesAdapter;
    public EmptyListBinding binding;
    public ConfigHolder configHolder;
    public ItemRepository itemRepository;
    public SettingsManager appConfig;
    public LoginViewModel loginViewModel;
    public AuthManager preferences;
    /**
     * True once the current view has been registered on forgotPasswordLiveData. It must go back to
     * false with each destroyed view, because the next view has a new lifecycle owner.
     */
    private boolean favouritesObserved;

    /**
     * runs only when the user has a non-null id, so guests skip the subscription fetch; a c_2 is
     * passed to forgotPasswordLiveData.f once per view, and onCreateView, onResume and refresh all
     * call this
     */
    public final void observeFavourites() {
        if (preferences.getUser().getId() != null) {
            loginViewModel.fetchSubscription();
            // Worked case: onCreateView registers and sets the flag, so the later onResume and
            // refresh calls only fetch again; after the view is destroyed and rebuilt, the flag is
            // false and one new registration is made.
            if (!favouritesObserved) {
                loginViewModel.forgotPasswordLiveData.f(getViewLifecycleOwner(), new c_2(this, 14));
                favouritesObserved = true;
            }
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
        StreamingDetailViewModel streamingDetailViewModel = new ViewModelProvider(this, this.viewModelFactory).get(StreamingDetailViewModel.class);
        this.loginViewModel = new ViewModelProvider(this, this.viewModelFactory).get(LoginViewModel.class);
        new StreamingHomeAdapter(this.itemRepository, this.appConfig);
        // The fragment is the adapter's ItemSelectionListener, and this adapter is the one that
        // onResume and refresh notify.
        this.seriesAdapter = new StreamingAdapter(this.itemRepository, this.appConfig, this, this.configHolder);
        observeFavourites();
        // two-column grid; the spacing decoration gets 2 and a 1 dp gap converted to pixels
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        this.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(2, ViewUtils2.dpToPx(requireActivity(), 1)));
        this.binding.recyclerView.setHasFixedSize(true);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding.recyclerView.setAdapter(null);
        this.binding = null;
        // Without this reset a recreated view would never be registered, since the old
        // registration was tied to the old view's lifecycle owner.
        this.favouritesObserved = false;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onResume() {
        super.onResume();
        observeFavourites();
        this.seriesAdapter.notifyDataSetChanged();
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void refresh() {
        observeFavourites();
        this.seriesAdapter.notifyDataSetChanged();
    }
}
