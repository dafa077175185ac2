/*
 * Genre and sort browsing page. It inflates its layout, gets its view model from the injected
 * factory and builds a five-entry sort list. It then wires the sort spinner, the genre button and
 * an action button to their listeners. Genre loading starts in onCreateView, and the result is
 * observed with the view lifecycle. The sort and genre listeners and ClickDispatcher reach the
 * binding, adapter, view model and list through the public fields.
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
import com.cydelin.ui.viewmodels.GenresViewModel;

import app.databinding.GenresBinding;

import app.ads.ActionDispatcher2;

import app.ui.dialogs.NavigationClickHandler;

import java.util.ArrayList;

import javax.inject.Inject;

public class GenresFragment extends Fragment implements Injectable {
    public static final int INITIAL_INDEX = 0;
    public GenresViewModel viewModel;
    public GenresAdapter adapter;
    /**
     * Sort labels whose order must match the indexes in SortSelectionListener: 0 all genres, 1
     * latest added, 2 rating, 3 year, 4 views.
     */
    public ArrayList genreNames;
    public GenresBinding binding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (GenresBinding) DataBindingUtil.inflate(layoutInflater, R.layout.layout_genres, viewGroup, false, null);
        // Scoped to this fragment, so the same view model survives view recreation while the
        // fragment lives.
        viewModel = new ViewModelProvider(this, this.viewModelFactory).get(GenresViewModel.class);
        adapter = new GenresAdapter(requireActivity());
        genreNames = new ArrayList();
        genreNames.add(getString(R.string.all_genres));
        genreNames.add(getString(R.string.latest_added));
        genreNames.add(getString(R.string.by_rating));
        genreNames.add(getString(R.string.by_year));
        genreNames.add(getString(R.string.by_views));
        binding.actionButton.setOnClickListener(new NavigationClickHandler(this, 2));
        // 8 is View.GONE, so the placeholder starts out taking no space.
        binding.placeholderView.setVisibility(8);
        binding.sortSpinner.setItem(genreNames);
        binding.sortSpinner.setSelection(0);
        binding.sortSpinner.setOnItemSelectedListener(new SortSelectionListener(this));
        binding.genreButton.setOnClickListener(new ClickDispatcher(this, 0));
        viewModel.loadGenres();
        // Observing with the view lifecycle owner stops delivery after onDestroyView, when binding
        // becomes null.
        viewModel.genresLiveData.observe(getViewLifecycleOwner(), new ActionDispatcher2(this, 9));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Adapter, child views and spinner selection are cleared while the binding still exists;
        // they are unreachable once it is set to null.
        binding.recyclerView.setAdapter(null);
        binding.container.removeAllViews();
        binding.genreSpinner.setSelection(-1);
        binding = null;

    }

}
