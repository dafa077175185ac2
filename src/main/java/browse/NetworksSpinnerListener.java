/*
 * Applies a network picked in the filter spinner. It swaps the spinner for the content layout,
 * titles it with the company name and stores the company id as a string in selectedNetworkId. The
 * derived observation is registered once per view lifecycle owner, which is tracked in
 * observedOwner.
 */
package browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.g0_2;

import com.applovin.exoplayer2.e.b.c_2;
import com.cydelin.ui.viewmodels.NetworksViewModel;

import app.ads.ActionDispatcher2;
import app.model2.ProductionCompany;

public final class NetworksSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final NetworksListFragment fragment;
    private Object observedOwner;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.fragment.binding.filterSpinner.setVisibility(8);
        this.fragment.binding.contentLayout.setVisibility(0);
        // Spinner items must be ProductionCompany objects, or this cast throws ClassCastException.
        ProductionCompany productionCompany = (ProductionCompany) adapterView.getItemAtPosition(position);
        this.fragment.binding.filterTitle.setText(productionCompany.getName());
        this.fragment.viewModel.selectedNetworkId.l(String.valueOf(productionCompany.getId()));
        NetworksViewModel networksViewModel = this.fragment.viewModel;
        Object owner = this.fragment.getViewLifecycleOwner();
        // For example, the first pick on a view registers for owner A, and later picks on that
        // view skip this block and only update selectedNetworkId. After the view is recreated the
        // owner is B, so registration happens once more.
        if (owner != this.observedOwner) {
            this.observedOwner = owner;
            g0_2.a(networksViewModel.selectedNetworkId, new ActionDispatcher2(networksViewModel, 17)).f(this.fragment.getViewLifecycleOwner(), new c_2(this, 11));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public NetworksSpinnerListener(NetworksListFragment fragment) {
        this.fragment = fragment;
    }
}
