/*
 * Builds the genre browsing screen. It inflates the shared genres layout, gets a GenresViewModel
 * scoped to this fragment, fills the sort spinner with five localized labels and asks the view
 * model to load genres. A sort pick hands control to SortSpinnerListener, which reads genres,
 * adapter, binding and viewModel from this fragment, so all of them must be set before the spinner
 * gets its listener. binding is only valid between onCreateView and onDestroyView.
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
import app.ui.dialogs.ActivityClickHandler;

import java.util.ArrayList;

public class GenreFilterFragment extends Fragment implements Injectable {
    public GenresAdapter adapter;
    public GenresBinding binding;
    public ArrayList genres;

    /**
     * Must be assigned before onCreateView runs, because the view model is built from it there.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public GenresViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        GenresBinding genresBinding = (GenresBinding) DataBindingUtil.inflate(layoutInflater, R.layout.layout_genres, viewGroup, false, null);
        this.binding = genresBinding;
        // The view model is scoped to the fragment, so the same instance survives view recreation
        // while binding and adapter are rebuilt.
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(GenresViewModel.class);
        this.adapter = new GenresAdapter(getContext());
        // These are sort labels in spinner order. SortSpinnerListener reads entry n for position
        // n, so adding or reordering a label needs a matching branch there.
        this.genres = new ArrayList();
        this.genres.add(getString(R.string.all_genres));
        this.genres.add(getString(R.string.latest_added));
        this.genres.add(getString(R.string.by_rating));
        this.genres.add(getString(R.string.by_year));
        this.genres.add(getString(R.string.by_views));
        this.binding.actionButton.setOnClickListener(new ReportClickListener(this, 1));
        // 8 is View.GONE.
        this.binding.optionalView.setVisibility(8);
        this.binding.sortSpinner.setItem(this.genres);
        this.binding.sortSpinner.setSelection(0);
        this.binding.sortSpinner.setOnItemSelectedListener(new SortSpinnerListener(this));
        this.binding.contentLayout.setOnClickListener(new ActivityClickHandler(this, 2));
        this.viewModel.loadGenres();
        this.viewModel.genreList.f(getViewLifecycleOwner(), new com.applovin.exoplayer2.a.s_2(this, 9));
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter lets the recycler view release its holders, while the adapter
        // field keeps the adapter object.
        this.binding.recyclerView.setAdapter(null);
        this.binding.container.removeAllViews();
        this.binding.filterSpinner.setSelection(-1);
        // From here until the next onCreateView, binding is null, so nothing may read it once the
        // view is gone.
        this.binding = null;
    }
}
