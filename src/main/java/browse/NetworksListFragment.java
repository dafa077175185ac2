/*
 * Shows networks in the shared genres layout. It hides actionButton, creates a GenresAdapter,
 * loads networks from a fragment-scoped NetworksViewModel and hands networkList to a callback
 * built with this fragment. NetworksSpinnerListener reads binding and viewModel from here, so
 * picks can only be handled while the view exists.
 */
package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cydelin.R;
import com.cydelin.di.Injectable;
import com.cydelin.ui.viewmodels.NetworksViewModel;

import app.ads.ActionDispatcher2;
import app.databinding.GenresBinding;

public class NetworksListFragment extends Fragment implements Injectable {
    public GenresAdapter adapter;
    public GenresBinding binding;

    public ViewModelProvider.Factory viewModelFactory;

    public NetworksViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        GenresBinding genresBinding = (GenresBinding) DataBindingUtil.inflate(layoutInflater, R.layout.layout_genres, viewGroup, false, null);
        this.binding = genresBinding;
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(NetworksViewModel.class);
        // The genres layout is reused, so its actionButton is hidden (8 is View.GONE) rather than
        // given a click handler.
        this.binding.actionButton.setVisibility(8);
        this.adapter = new GenresAdapter(getContext());
        this.viewModel.loadNetworks();
        this.viewModel.networkList.f(getViewLifecycleOwner(), new ActionDispatcher2(this, 10));
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding.recyclerView.setAdapter(null);
        this.binding.container.removeAllViews();
        // binding stays null until the next onCreateView.
        this.binding = null;
    }
}
