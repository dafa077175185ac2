/*
 * Builds the networks screen. It inflates layout_networks, gets a NetworksViewModel scoped to this
 * fragment, creates a NetworkAdapter, asks the view model to load networks and hands networkList
 * to a callback that holds this fragment. binding only lives from onCreateView to onDestroyView.
 */
package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.exoplayer2.a.t_2;
import com.cydelin.R;
import com.cydelin.di.Injectable;
import com.cydelin.ui.viewmodels.NetworksViewModel;

import app.databinding.NetworksBinding;
import app.mvvm.ItemRepository;

public class NetworksFragment extends Fragment implements Injectable {
    public NetworkAdapter adapter;

    public NetworksBinding binding;

    public ItemRepository networkLoader;

    /**
     * Must be assigned before onCreateView, where the view-model provider is built from it.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public NetworksViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NetworksBinding networksBinding = (NetworksBinding) DataBindingUtil.inflate(layoutInflater, R.layout.layout_networks, viewGroup, false, null);
        this.binding = networksBinding;
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(NetworksViewModel.class);
        // A new adapter is created for every view, so a recreated view starts with an adapter that
        // has no items set.
        this.adapter = new NetworkAdapter();
        this.viewModel.loadNetworks();
        this.viewModel.networkList.f(getViewLifecycleOwner(), new t_2(this, 9));
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding.recyclerView.setAdapter(null);
        this.binding.container.removeAllViews();
        // Clearing binding stops the fragment from keeping the destroyed view tree reachable; any
        // binding read after this point throws.
        this.binding = null;
    }
}
