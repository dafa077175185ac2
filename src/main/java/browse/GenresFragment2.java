/*
 * Builds a genre browsing screen like GenreFilterFragment, but it sets no click handler on
 * contentLayout and does not clear filterSpinner on teardown. It inflates the genres layout, gets
 * a fragment-scoped GenresViewModel, fills the sort spinner with five labels and starts loading
 * genres. Sort picks go to GenresSpinnerListener, which changes which view-model list is observed,
 * so genres and adapter must exist before the spinner gets its listener.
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

import java.util.ArrayList;

public class GenresFragment2 extends Fragment implements Injectable {
    public GenresAdapter adapter;

    public GenresBinding binding;

    public ArrayList genres;

    /**
     * Must be assigned before onCreateView, where the view-model provider is built from it.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public GenresViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        GenresBinding genresBinding = (GenresBinding) DataBindingUtil.inflate(layoutInflater, R.layout.layout_genres, viewGroup, false, null);
        this.binding = genresBinding;
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(GenresViewModel.class);
        this.adapter = new GenresAdapter(getContext());
        // These are five labels in spinner order. GenresSpinnerListener indexes this list by the
        // picked position, so a new or moved label needs a matching branch there.
        this.genres = new ArrayList();
        this.genres.add(getString(R.string.all_genres));
        this.genres.add(getString(R.string.latest_added));
        this.genres.add(getString(R.string.by_rating));
        this.genres.add(getString(R.string.by_year));
        this.genres.add(getString(R.string.by_views));
        this.binding.actionButton.setOnClickListener(new ActionClickListener(this, 0));
        // 8 is View.GONE.
        this.binding.optionalView.setVisibility(8);
        this.binding.sortSpinner.setItem(this.genres);
        this.binding.sortSpinner.setSelection(0);
        this.binding.sortSpinner.setOnItemSelectedListener(new GenresSpinnerListener(this));
        this.viewModel.loadGenres();
        this.viewModel.genreList.f(getViewLifecycleOwner(), new com.applovin.exoplayer2.a.s_2(this, 8));
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding.recyclerView.setAdapter(null);
        this.binding.container.removeAllViews();
        // binding stays null until the view is recreated, so nothing holding this fragment may
        // read it in between.
        this.binding = null;
    }
}
